package me.CalteRex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import com.sun.net.httpserver.HttpServer;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Zombie;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enables the plug-in in the stand-in server as its start does, beside a listener on 127.0.0.1
 * that stands for the statistics server and the update site.
 */
public class TestServer {
	
	/** The update site's entry; every address ending in .jar serves JAR. */
	public static volatile String entry = "9.9 /new.jar";
	/**
	 * Compared byte for byte with the downloaded update in StartupTest.
	 */
	public static final byte[] JAR = {4, 2};
	/** Each request's path, a space and its body. */
	public static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	public static File plugins;
	public static Server server;
	public static JavaPlugin plugin;
	
	public static void start(String config) throws IOException {
		// Port 0 lets the system choose a free port, read back for the properties below.
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// Entry and report requests alike get the entry text; only paths ending in .jar get
			// the jar bytes.
			byte[] body = path.endsWith(".jar") ? JAR : entry.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();
		String address = "http://127.0.0.1:" + http.getAddress().getPort();
		// Set before load, so Metrics and Updater, created while the plug-in enables, aim at this
		// listener.
		System.setProperty("metrics.url", address + "/report");
		System.setProperty("updater.url", address);
		plugins = Files.createTempDirectory("plugins").toFile();
		// With no config the plug-in starts without a config.yml, as on a first start.
		if(config != null){
			File file = new File(plugins, "GrandTheftMinecart/config.yml");
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), config);
		}
		// Each start replaces the server and plug-in, but requests is never emptied, so it keeps
		// entries from earlier starts in the same run.
		server = new Server();
		plugin = server.load(TestServer.class.getClassLoader(), new File(plugins, "GrandTheftMinecart.jar"));
	}
	
	/** Waits for the statistics report and gives its body. */
	public static String report() throws InterruptedException {
		// Polls up to 100 times at 100 ms, about 10 s, covering the first report one second after
		// start.
		for(int i = 0; i < 100; i++){
			for(String request : new ArrayList<String>(requests)){
				if(request.startsWith("/report ")){
					// 8 is the length of "/report " including the space, leaving only the form
					// body.
					return request.substring(8);
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no report");
	}
	
	/** Runs one console line and gives what it printed. */
	public static String run(String line) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			server.handle(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}
	
	public static Zombie spawn(int x, int z) {
		run("spawn " + x + " " + z);
		// Takes the last zombie in the world's list as the one just spawned.
		return zombies().get(zombies().size() - 1);
	}
	
	public static List<Zombie> zombies() {
		return server.getWorld().getEntities().stream().filter(e -> e instanceof Zombie).map(e -> (Zombie) e).collect(Collectors.toList());
	}
	
	public static Object wantedLevel(Entity entity) {
		// Null when no WantedLevel metadata was set; otherwise the first value, which tests
		// compare with plain ints.
		return entity.getMetadata("WantedLevel").isEmpty() ? null : entity.getMetadata("WantedLevel").get(0).value();
	}
	
}

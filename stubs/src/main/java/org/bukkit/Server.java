// Stand-in for the game server (Bukkit's Server, and the host program that loads plug-ins): one
// flat world, the players who join it, and a console that takes one host action per line.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private static final Logger LOG = Logger.getLogger("Server");

	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World(this);
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final List<BossBar> bars = new ArrayList<BossBar>();
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("[CONSOLE] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	/** Loads and enables each plug-in jar in ./plugins, takes console lines until stop, then disables them. */
	public static void main(String[] args) throws IOException {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()), jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.handle(line);
		}
		server.disable();
	}

	/** Builds the plug-in named by the plugin.yml the loader holds, file being its jar, and enables it. */
	public JavaPlugin load(ClassLoader loader, File file) throws IOException {
		try (InputStream in = loader.getResource("plugin.yml").openStream()) {
			PluginDescriptionFile description = new PluginDescriptionFile(in);
			JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getConstructor().newInstance();
			plugin.init(this, description, file);
			plugins.add(plugin);
			try {
				plugin.onEnable();
			} catch (Throwable e) {
				LOG.log(Level.SEVERE, "Error enabling " + description.getName(), e);
			}
			return plugin;
		} catch (ReflectiveOperationException e) {
			throw new IOException("Cannot load " + file, e);
		}
	}

	public void disable() {
		for (JavaPlugin plugin : plugins) {
			try {
				plugin.onDisable();
			} catch (Throwable e) {
				LOG.log(Level.SEVERE, "Error disabling " + plugin.getDescription().getName(), e);
			}
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's Server has no argument-free getWorld; this gives the single world.
	 */
	public World getWorld() {
		return world;
	}

	/**
	 * An unknown name throws NullPointerException here, unlike Bukkit, whose getPlayer gives null.
	 */
	public Player getPlayer(String name) {
		return Objects.requireNonNull(players.get(name), "no player " + name);
	}

	/** The player of that name; one who is not online has no Player. */
	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = players.get(name);
		return player != null ? player : new OfflinePlayer() {
			@Override
			public Player getPlayer() {
				return null;
			}

			@Override
			public boolean isOnline() {
				return false;
			}
		};
	}

	public BossBar createBossBar(String title, BarColor color, BarStyle style) {
		bars.removeIf(bar -> bar.getPlayers().isEmpty());
		BossBar bar = new BossBar(title, color, style);
		bars.add(bar);
		return bar;
	}

	/** One host action, as README.md lists them. */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "join":
				Player joined = new Player(ground(0, 0), words[1], words.length > 2 && words[2].equals("op"));
				players.put(words[1], joined);
				world.add(joined);
				break;
			case "spawn":
				world.spawn(ground(Double.parseDouble(words[1]), Double.parseDouble(words[2])), Zombie.class);
				break;
			case "target":
				Zombie zombie = (Zombie) entity(words[1]);
				EntityTargetLivingEntityEvent target = new EntityTargetLivingEntityEvent(zombie, getPlayer(words[2]));
				pluginManager.callEvent(target);
				if (!target.isCancelled()) {
					zombie.setTarget(target.getTarget());
				}
				break;
			case "kill":
				LivingEntity victim = words[2].matches("\\d+") ? (LivingEntity) entity(words[2]) : getPlayer(words[2]);
				victim.setKiller(getPlayer(words[1]));
				victim.setHealth(0);
				break;
			case "move":
				pluginManager.callEvent(new PlayerMoveEvent(getPlayer(words[1])));
				getPlayer(words[1]).teleport(ground(Double.parseDouble(words[2]), Double.parseDouble(words[3])));
				break;
			case "respawn":
				getPlayer(words[1]).setHealth(20);
				pluginManager.callEvent(new PlayerRespawnEvent(getPlayer(words[1])));
				break;
			case "burn":
				EntityCombustEvent burn = new EntityCombustEvent(entity(words[1]));
				pluginManager.callEvent(burn);
				System.out.println(words[1] + (burn.isCancelled() ? " does not burn" : " burns"));
				break;
			case "list":
				for (Entity entity : world.getEntities()) {
					String shown = entity.toString();
					for (BossBar bar : bars) {
						shown += bar.getPlayers().contains(entity) ? " bar " + bar.getTitle() : "";
					}
					System.out.println(shown);
				}
				break;
			default:
				if (words[0].startsWith("/")) {
					command(console, words, 0);
				} else if (words.length > 1 && words[1].startsWith("/")) {
					command(getPlayer(words[0]), words, 1);
				} else {
					System.out.println("Unknown line: " + line);
				}
			}
		} catch (RuntimeException e) {
			LOG.warning("Cannot do: " + line + " (" + e + ")");
		}
	}

	private Location ground(double x, double z) {
		return new Location(world, x, World.HEIGHT, z);
	}

	private Entity entity(String id) {
		for (Entity entity : world.getEntities()) {
			if (entity.getEntityId() == Integer.parseInt(id)) {
				return entity;
			}
		}
		throw new IllegalArgumentException("no entity " + id);
	}

	/** A command goes to the plug-in whose plugin.yml names it, with the typed name as label. */
	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		for (JavaPlugin plugin : plugins) {
			if (plugin.getDescription().getCommands().contains(label.toLowerCase())) {
				plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, at + 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: " + label);
	}
}

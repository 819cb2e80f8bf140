package com.garsaza.metrics;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

/**
 * Reports the plotters, grouped in named graphs, to the statistics server at the system property
 * metrics.url: a form post of the plugin's name and version and "<graph>.<column>=<value>" for each
 * plotter, on a daemon thread, first a second after the start and then every REPORT_INTERVAL.
 */
public class Metrics {
	
	private static final long FIRST_DELAY = 1000;
	private static final long REPORT_INTERVAL = 15 * 60 * 1000;
	
	private final Plugin plugin;
	private final URL url;
	private final Map<String, List<Plotter>> graphs = new LinkedHashMap<String, List<Plotter>>();
	
	public Metrics(Plugin plugin) throws IOException {
		this.plugin = plugin;
		url = new URL(System.getProperty("metrics.url", "http://localhost:8081/report"));
	}
	
	protected void addPlotter(String graphName, Plotter plotter) {
		graphs.computeIfAbsent(graphName, name -> new ArrayList<Plotter>()).add(plotter);
	}
	
	public void start() {
		Thread thread = new Thread(() -> {
			try {
				Thread.sleep(FIRST_DELAY);
				while(true){
					report();
					Thread.sleep(REPORT_INTERVAL);
				}
			} catch (InterruptedException e) {}
		}, "Metrics");
		thread.setDaemon(true);
		thread.start();
	}
	
	/**
	 * After a report the server accepted, every plotter is reset; a failure is only logged.
	 */
	private void report() {
		try {
			String data = "plugin=" + encode(plugin.getDescription().getName()) + "&version=" + encode(plugin.getDescription().getVersion());
			for(Map.Entry<String, List<Plotter>> graph : graphs.entrySet()){
				for(Plotter plotter : graph.getValue()){
					data += "&" + encode(graph.getKey() + "." + plotter.getColumnName()) + "=" + plotter.getValue();
				}
			}
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(data.getBytes(StandardCharsets.UTF_8));
			}
			if(connection.getResponseCode() / 100 != 2){
				throw new IOException("the statistics server answered " + connection.getResponseCode());
			}
			for(List<Plotter> plotters : graphs.values()){
				plotters.forEach(Plotter::reset);
			}
		} catch (IOException e) {
			plugin.getLogger().warning("Could not report usage statistics: " + e);
		}
	}
	
	private static String encode(String text) {
		return URLEncoder.encode(text, StandardCharsets.UTF_8);
	}
	
	/**
	 * One value reported under its column name.
	 */
	public static abstract class Plotter {
		
		public abstract String getColumnName();
		
		public abstract int getValue();
		
		public abstract void reset();
		
	}
	
}

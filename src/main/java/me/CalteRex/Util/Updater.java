package me.CalteRex.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.plugin.Plugin;

/**
 * Checks the update site for a newer version of the plugin and downloads it to update/ beside the
 * plugin's file, where the server picks it up at its next start. The site's address is the system
 * property updater.url; its entry for a slug, at <address>/<slug>, is one line:
 * "<version> <download address>".
 */
public class Updater {
	
	public enum UpdateType {
		/** Check, and download what is newer. */
		DEFAULT
	}
	
	private Plugin plugin;
	private String slug;
	private File file;
	private boolean announce;
	
	public Updater(Plugin plugin, String slug, File file, UpdateType type, boolean announce) {
		this.plugin = plugin;
		this.slug = slug;
		this.file = file;
		this.announce = announce;
		// On its own thread, so the server's start is not held up.
		new Thread(this::check, "Updater").start();
	}
	
	private void check() {
		try {
			URL site = new URL(System.getProperty("updater.url", "http://localhost:8082") + "/" + slug);
			String[] entry;
			try (BufferedReader in = new BufferedReader(new InputStreamReader(site.openStream(), StandardCharsets.UTF_8))) {
				entry = in.readLine().trim().split("\\s+");
			}
			announce("Latest version: " + entry[0]);
			if(compareVersions(entry[0], plugin.getDescription().getVersion()) <= 0){
				return;
			}
			File target = new File(file.getParentFile(), "update/" + file.getName());
			target.getParentFile().mkdirs();
			try (InputStream in = new URL(site, entry[1]).openStream()) {
				Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			announce("Downloaded version " + entry[0] + " to " + target);
		} catch (Exception e) {
			plugin.getLogger().warning("Update check failed: " + e);
		}
	}
	
	private void announce(String message) {
		if(announce){
			plugin.getLogger().info(message);
		}
	}
	
	/**
	 * Compares dotted version numbers part by part as numbers; a missing part counts as 0.
	 */
	private static int compareVersions(String a, String b) {
		String[] as = a.split("\\.");
		String[] bs = b.split("\\.");
		for(int i = 0; i < Math.max(as.length, bs.length); i++){
			int difference = Integer.compare(i < as.length ? Integer.parseInt(as[i]) : 0, i < bs.length ? Integer.parseInt(bs[i]) : 0);
			if(difference != 0){
				return difference;
			}
		}
		return 0;
	}
	
}

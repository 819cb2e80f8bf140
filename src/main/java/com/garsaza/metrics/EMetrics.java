package com.garsaza.metrics;

import java.io.IOException;

import com.garsaza.metrics.tracker.EnabledTracker;
import com.garsaza.metrics.tracker.Tracker;

import org.bukkit.plugin.Plugin;

/**
 * Metrics fed by trackers: each tracker is plotted in the graph of its graph name, or, without a
 * graph, in a graph of its own value name.
 */
public class EMetrics extends Metrics {
	
	public EMetrics(Plugin plugin) throws IOException {
		super(plugin);
	}
	
	public static EnabledTracker createEnabledTracker(String graphName, String valueName) {
		return new EnabledTracker(graphName, valueName);
	}
	
	public void addTracker(Tracker tracker) {
		addPlotter(tracker.hasGraph() ? tracker.getGraphName() : tracker.getValueName(), tracker);
	}
	
	public void startMetrics() {
		start();
	}
	
}

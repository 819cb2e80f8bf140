// Stand-in for the game server's API (Bukkit): the priorities the plug-in gives its handlers.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGH, HIGHEST
}

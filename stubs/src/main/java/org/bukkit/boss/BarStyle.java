// Stand-in for the game server's API (Bukkit): styles of a boss bar.
package org.bukkit.boss;

public enum BarStyle {
	SOLID
}

// Stand-in for the game server's API (Bukkit): colours of a boss bar.
package org.bukkit.boss;

public enum BarColor {
	YELLOW
}

// Stand-in for the game server's API (Bukkit): a player known by name.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
	Player getPlayer();

	boolean isOnline();
}

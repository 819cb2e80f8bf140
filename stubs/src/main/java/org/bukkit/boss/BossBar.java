// Stand-in for the game server's API (Bukkit): a bar at the top of the screens of its players.
package org.bukkit.boss;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class BossBar {
	private final String title;
	private final List<Player> players = new ArrayList<Player>();

	public BossBar(String title, BarColor color, BarStyle style) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public List<Player> getPlayers() {
		return new ArrayList<Player>(players);
	}

	public void addPlayer(Player player) {
		players.add(player);
	}

	public void removeAll() {
		players.clear();
	}
}

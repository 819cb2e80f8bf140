// Stand-in for the game server's API (Bukkit): an online player; an op has every permission, others none.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender, OfflinePlayer {
	private final String name;
	private final boolean op;

	public Player(Location location, String name, boolean op) {
		super(location);
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public Player getPlayer() {
		return this;
	}

	@Override
	public boolean isOnline() {
		return true;
	}

	@Override
	public String toString() {
		return super.toString() + " name " + name;
	}
}

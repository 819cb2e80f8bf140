// Stand-in for the game server's API (Bukkit): something that happened, passed to the listeners.
package org.bukkit.event;

public abstract class Event {
	public abstract HandlerList getHandlers();
}

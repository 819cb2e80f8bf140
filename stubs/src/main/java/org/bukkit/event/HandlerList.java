// Stand-in for the game server's API (Bukkit): the handlers of an event type; PluginManager finds them itself.
package org.bukkit.event;

public class HandlerList {
}

// Stand-in for the game server's API (Bukkit): the colours the plug-in writes, as the game's colour codes.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), GOLD('6'), GREEN('a'), RED('c'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}

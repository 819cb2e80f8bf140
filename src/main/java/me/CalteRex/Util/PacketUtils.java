package me.CalteRex.Util;

import java.util.HashMap;
import java.util.Map;

import me.CalteRex.GrandThaftMinecart;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;

/**
 * Text bars at the top of a player's screen, one per player at a time.
 */
public class PacketUtils {
	
	private static Map<Player, BossBar> bars = new HashMap<Player, BossBar>();
	
	public static void displayTextBar(String text, Player player) {
		destroyBar(player);
		BossBar bar = GrandThaftMinecart.getInctance().getServer().createBossBar(text, BarColor.YELLOW, BarStyle.SOLID);
		bar.addPlayer(player);
		bars.put(player, bar);
	}
	
	public static void destroyBar(Player player) {
		BossBar bar = bars.remove(player);
		if(bar != null){
			bar.removeAll();
		}
	}
	
}

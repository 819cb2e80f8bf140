/*
 * Bukkit listener for wanted-level gameplay. On respawn it fires a WantedLevelChangeEvent with
 * level 0. On every move it redraws a gold bar with one star per 16 raw points of the player's
 * WantedLevel metadata. When it receives the custom event, it stores the new level and, at four or
 * more stars, spawns ten SWAT zombies around the player. Metadata reads use the same owner-name
 * match as the event class.
 */
package me.CalteRex.Player;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import me.CalteRex.Event.WantedLevelChangeEvent;
import me.CalteRex.Police.PoliceUtil;
import me.CalteRex.Util.PacketUtils;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class GangserListener implements Listener {

	private JavaPlugin plugin;
	
	public GangserListener(JavaPlugin plugin) {
		this.plugin = plugin;
	} 
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e){
		// callEvent runs the listeners synchronously, including onWantedLevelChange below, which
		// stores the 0 unless another listener has cancelled the event.
		plugin.getServer().getPluginManager().callEvent(new WantedLevelChangeEvent(e.getPlayer(), 0));
	}
	
	@EventHandler
	public void onGangserMove(PlayerMoveEvent e){
		// Cleared on every move and redrawn only for one star or more, so at zero stars the bar
		// stays gone.
		PacketUtils.destroyBar(e.getPlayer());
		if(getMetadata(e.getPlayer(), "WantedLevel") != null){
			// The null check above avoids unboxing a missing value. A raw level of 40 gives 2 and
			// draws two stars.
			if(((int)getMetadata(e.getPlayer(), "WantedLevel"))/16 > 0){
				String s = "";
				for(int i = 0; i < ((int)getMetadata(e.getPlayer(), "WantedLevel"))/16; i++){
					s+="\u2605";
				}
				PacketUtils.displayTextBar(ChatColor.GOLD+s, e.getPlayer());
			}
		}
	}
	
	@EventHandler
	public void onWantedLevelChange(WantedLevelChangeEvent e){
		if(!e.isCancelled()){
			e.executeLevelChange(e.getNewLevel());
			// getWantedLevel reads back the value just stored, so SWAT spawns once the raw level
			// reaches 64 (64 / 16 = 4).
			if(!e.isCancelled() && e.getWantedLevel() >= 4){
				Location playerLocation = e.getPlayer().getLocation();
				Random r = new Random();
				int x;
				int z;
				for(int i = 0; i < 10; i++){
					Location spawnLoc = playerLocation.clone();
					// nextInt(60) minus 30 gives an offset from -30 to 29 blocks on each
					// horizontal axis.
					x = r.nextInt(60)-30;
					z = r.nextInt(60)-30;
					plugin.getLogger().warning("[x:"+x+";y:"+z+"]");
					spawnLoc.add(x, 0, z);
					// Moves the spawn point vertically to the Y of the highest block in that
					// column.
					spawnLoc.setY(spawnLoc.getWorld().getHighestBlockAt(spawnLoc).getLocation().getY());
					Zombie swat = spawnLoc.getWorld().spawn(spawnLoc, Zombie.class);
					// The Type tag is set before PoliceUtil.spawnSWAT is handed the zombie.
					swat.setMetadata("Type", new FixedMetadataValue(plugin, "SWAT"));
					PoliceUtil.spawnSWAT(swat);
					swat.teleport(spawnLoc);
				}
			}
		}
	}
	
	

    /**
     * Returns null when the player has no WantedLevel value owned by a plugin with this plugin's
     * name. The move handler relies on that null check.
     */
    public Object getMetadata(Player player, String key)
	{
		List<MetadataValue> values = player.getMetadata(key);  
	    for (Iterator<MetadataValue> iterator = values.iterator(); iterator.hasNext();) 
	    {
	      MetadataValue value = iterator.next();
	      if (value.getOwningPlugin().getDescription().getName().equals(plugin.getDescription().getName()))
	      {
	        return value.value();
	      }
	    }
	    return null;
	}
	
}

/*
 * Turns zombies into police and drives wanted-level gameplay through Bukkit events. Spawning
 * zombies are dressed as officers or SWAT by PoliceUtil according to their Type metadata.
 * Targeting is steered toward the nearby player with the highest WantedLevel, and chasing players
 * without a positive level is cancelled. Player or zombie kills raise the killer's level by a
 * configured factor, capped at 100, which is announced as a WantedLevelChangeEvent. All metadata
 * reads go through getMetadata, which only sees values owned by this plugin.
 */
package me.CalteRex.Police;

import java.util.List;

import me.CalteRex.Event.WantedLevelChangeEvent;
import me.CalteRex.GTMSettings.Settings;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class PoliceListener implements Listener {
	
	JavaPlugin plugin;

	public PoliceListener(JavaPlugin p) {
		this.plugin = p;
	}
	
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onCreatureSpawn(CreatureSpawnEvent event) {
		if(event.getEntity() instanceof Zombie) {
			Zombie z = (Zombie) event.getEntity();
			// A zombie with no Type value becomes an officer, and a Type other than Officer or
			// SWAT leaves it undressed.
			if(getMetadata(z, "Type") != null) {
				switch(String.valueOf(getMetadata(z, "Type"))) {
				case "Officer":
					PoliceUtil.spawnOfficer(z);
					break;
				case "SWAT":
					PoliceUtil.spawnSWAT(z);
					break;
				}
			}else {
				PoliceUtil.spawnOfficer(z);
			}
		}
	}
	
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onZombieTargetPlayer(EntityTargetLivingEntityEvent event) {
		if(event.getEntity() instanceof Zombie && event.getTarget() instanceof Player) {
			Player p = (Player) event.getTarget();
			Zombie z = (Zombie) event.getEntity();
			System.out.println(z.getEntityId()+" set target");
			int maxWanted = 0;
			// The search covers 15 blocks on each axis. A player replaces the target only with a
			// strictly higher positive level, so ties keep the earlier one. For example, levels 0,
			// 20 and 35 end on the 35 player.
			for(Entity e: z.getNearbyEntities(15, 15, 15)) {
				if(e instanceof Player) {
					Player nearbyPlayer = (Player) e;
					Object level = getMetadata(nearbyPlayer, "WantedLevel");
					if(level != null && (int)level > maxWanted) {
						System.out.println("4 targed changed");
						maxWanted = (int)level;
						event.setTarget(nearbyPlayer);
					}
				}
			}
			// This is checked after the search, so if nobody nearby is wanted, the original
			// target's level decides whether the chase is cancelled.
			Object targetLevel = getMetadata(event.getTarget(), "WantedLevel");
			if(targetLevel == null || (int)targetLevel <= 0) {
				event.setCancelled(true);
			}
		}
	}

	@EventHandler(priority=EventPriority.HIGH)
	public void onPlayerDeath(PlayerDeathEvent event) {
		if(event.getEntity() instanceof Player) {
			Player victim = (Player) event.getEntity();
			if(victim.getKiller() != null) {
				int level = 0;
				if(getMetadata(victim.getKiller(), "WantedLevel") != null) {
					level = (int) getMetadata(victim.getKiller(), "WantedLevel");
				}
				// The level is the killer's current level plus the factor, clamped to 100. For
				// example, 90 + 15 = 105 becomes 100.
				level+=Settings.getKillPlayerFactor();
				if(level > 100) {
					level = 100;
				}
				// Only the event is fired here, and this listener never writes the WantedLevel
				// metadata itself.
				plugin.getServer().getPluginManager().callEvent(new WantedLevelChangeEvent(victim.getKiller(), level));
			}
		}
	}
	
	@EventHandler(priority=EventPriority.HIGH)
	private void onOfficerDeath(EntityDeathEvent event) {
		// Every zombie killed by a player counts, whether or not it was dressed as police.
		if(event.getEntity() instanceof Zombie) {
			Zombie z = (Zombie) event.getEntity();
			if(z.getKiller() != null) {
				int level = 0;
				if(getMetadata(z.getKiller(), "WantedLevel") != null) {
					level = (int) getMetadata(z.getKiller(), "WantedLevel");
				}
				level+=Settings.getKillZombieFactor();
				if(level > 100) {
					level = 100;
				}
				if(plugin != null) plugin.getServer().getPluginManager().callEvent(new WantedLevelChangeEvent(z.getKiller(), level));
				else System.out.println("null");
			}
		}
	}
	
	@EventHandler(priority=EventPriority.HIGH)
	private void onCombust(EntityCombustEvent event) {
		// Stops all zombies from catching fire, including from sunlight.
		if(event.getEntity() instanceof Zombie) {
			event.setCancelled(true);
		}
	}
	
	// Returns the value stored under key by this plugin, or null if there is none
	public Object getMetadata(Entity enity, String key) {
		List<MetadataValue> values = enity.getMetadata(key);  
		for(MetadataValue value : values) {  
			// Values are matched by plugin name, so any value another plugin stored under the same
			// key is ignored, and the first match wins.
			if(value.getOwningPlugin().getDescription().getName().equals(plugin.getDescription().getName()))  
				return value.value();  
		}  
		return null;  
	}
}

// Stand-in for the game server's API (Bukkit): an entity that has health and equipment and can die.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.EntityEquipment;

public class LivingEntity extends Entity {
	private double health = 20;
	private Player killer;
	private final EntityEquipment equipment = new EntityEquipment();

	public LivingEntity(Location location) {
		super(location);
	}

	/** At 0 it dies: it leaves the world (a player stays, to respawn) and its death event is fired. */
	public void setHealth(double health) {
		this.health = health;
		if (health <= 0) {
			if (!(this instanceof Player)) {
				getWorld().remove(this);
			}
			getWorld().getServer().getPluginManager()
					.callEvent(this instanceof Player ? new PlayerDeathEvent((Player) this) : new EntityDeathEvent(this));
		}
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	@Override
	public String toString() {
		return super.toString() + " health " + health + " equipment " + equipment;
	}
}

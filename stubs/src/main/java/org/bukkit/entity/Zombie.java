// Stand-in for the game server's API (Bukkit): a zombie; one in twenty spawns as a baby, as in the game.
package org.bukkit.entity;

import java.util.Random;

import org.bukkit.Location;

public class Zombie extends LivingEntity {
	private boolean baby = new Random().nextInt(20) == 0;
	private LivingEntity target;

	public Zombie(Location location) {
		super(location);
	}

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	@Override
	public String toString() {
		return super.toString() + (baby ? " baby" : "") + " target " + (target == null ? "none" : target.getEntityId());
	}
}

// Stand-in for the game server's API (Bukkit): an entity of the world, with its metadata.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.MetadataValue;

public class Entity {
	private static int nextId = 1;

	private final int id = nextId++;
	private Location location;
	private String customName;
	private boolean customNameVisible;
	private final Map<String, List<MetadataValue>> metadata = new LinkedHashMap<String, List<MetadataValue>>();

	/**
	 * Bukkit's Entity is an interface that plug-ins cannot construct; here one is built straight
	 * from a location, which is copied.
	 */
	public Entity(Location location) {
		this.location = location.clone();
	}

	public int getEntityId() {
		return id;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Bukkit's teleport returns whether it worked; here it returns nothing and always moves the
	 * entity.
	 */
	public void teleport(Location location) {
		this.location = location.clone();
	}

	/** The other entities of the world inside the box, in a new list. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<Entity>();
		for (Entity entity : getWorld().getEntities()) {
			Location at = entity.location;
			if (entity != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
					&& Math.abs(at.getZ() - location.getZ()) <= z) {
				nearby.add(entity);
			}
		}
		return nearby;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	/** A plug-in's new value under a key replaces its old one. */
	public void setMetadata(String key, MetadataValue value) {
		List<MetadataValue> values = metadata.computeIfAbsent(key, k -> new ArrayList<MetadataValue>());
		values.removeIf(old -> old.getOwningPlugin() == value.getOwningPlugin());
		values.add(value);
	}

	public List<MetadataValue> getMetadata(String key) {
		return new ArrayList<MetadataValue>(metadata.getOrDefault(key, new ArrayList<MetadataValue>()));
	}

	@Override
	public String toString() {
		return id + " " + getClass().getSimpleName() + (customNameVisible ? " '" + customName + "'" : "") + " at " + location
				+ " metadata " + metadata;
	}
}

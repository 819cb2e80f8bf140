// Stand-in for the game server's API (Bukkit): one flat world whose highest block is at HEIGHT everywhere.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {
	public static final int HEIGHT = 64;

	private final Server server;
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(Server server) {
		this.server = server;
	}

	public Server getServer() {
		return server;
	}

	/** A new list, so a caller may kill while it loops. */
	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	public void add(Entity entity) {
		entities.add(entity);
	}

	public void remove(Entity entity) {
		entities.remove(entity);
	}

	public Block getHighestBlockAt(Location location) {
		return new Block(new Location(this, location.getX(), HEIGHT, location.getZ()));
	}

	/** Adds the entity and fires CreatureSpawnEvent, as the game does. */
	public <T extends Entity> T spawn(Location location, Class<T> type) {
		T entity;
		try {
			entity = type.getConstructor(Location.class).newInstance(location);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + type.getSimpleName(), e);
		}
		add(entity);
		server.getPluginManager().callEvent(new CreatureSpawnEvent(entity));
		return entity;
	}
}

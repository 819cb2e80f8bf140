/*
 * Exercises the listeners by firing events directly or through console lines and reading the
 * WantedLevel metadata back; Steve and Alex persist across tests, so each test sets the levels it
 * depends on first instead of relying on the order they run in.
 */
package me.CalteRex;

import static me.CalteRex.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import me.CalteRex.Event.WantedLevelChangeEvent;
import me.CalteRex.GTMSettings.Settings;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The police and wanted-level listeners, with Steve and Alex standing at 0,0.
 */
class PoliceTest {
	
	static Player steve;
	static Player alex;
	
	@BeforeAll
	static void start() throws Exception {
		TestServer.start(null);
		run("join Steve");
		run("join Alex");
		steve = server.getPlayer("Steve");
		alex = server.getPlayer("Alex");
	}
	
	/**
	 * Fires the change event directly, skipping the command's permission and range checks.
	 */
	static void setLevel(Player player, int level) {
		server.getPluginManager().callEvent(new WantedLevelChangeEvent(player, level));
	}
	
	@Test
	void zombiesBecomePolice() {
		Zombie zombie = spawn(5, 5);
		String officer = ChatColor.DARK_BLUE + "Officer ";
		assertTrue(zombie.getCustomName().startsWith(officer), zombie.getCustomName());
		assertTrue(Settings.getNames().contains(zombie.getCustomName().substring(officer.length())));
		assertFalse(zombie.isBaby());
		// A drop chance of 1 means the cop's weapon always falls on death.
		assertEquals(1f, zombie.getEquipment().getItemInHandDropChance());
		
		// Re-firing the spawn event after tagging the zombie as SWAT must rename it with the SWAT
		// prefix instead of Officer.
		zombie.setMetadata("Type", new FixedMetadataValue(plugin, "SWAT"));
		server.getPluginManager().callEvent(new CreatureSpawnEvent(zombie));
		assertTrue(zombie.getCustomName().startsWith(ChatColor.DARK_BLUE + "SWAT "), zombie.getCustomName());
	}
	
	@Test
	void policeHuntTheMostWanted() {
		Zombie zombie = spawn(3, 3);
		setLevel(steve, 0);
		setLevel(alex, 0);
		// With both players at 0, a target request is expected to end with no target at all.
		run("target " + zombie.getEntityId() + " Steve");
		assertNull(zombie.getTarget());
		
		setLevel(steve, 20);
		setLevel(alex, 40);
		// With Steve at 20 and Alex at 40, a request naming Steve ends on Alex, the higher level.
		run("target " + zombie.getEntityId() + " Steve");
		assertSame(alex, zombie.getTarget());
	}
	
	@Test
	void killingAZombieRaisesTheWantedLevel() {
		setLevel(steve, 10);
		run("kill Steve " + spawn(2, 2).getEntityId());
		// 27 is 10 plus 17, the default kill factor StartupTest reads; from 90 the same step would
		// give 107, and the expected 100 is the cap.
		assertEquals(27, wantedLevel(steve));
		setLevel(steve, 90);
		run("kill Steve " + spawn(2, 2).getEntityId());
		assertEquals(100, wantedLevel(steve));
	}
	
	@Test
	void killingAPlayerRaisesTheWantedLevel() {
		setLevel(alex, 10);
		run("kill Alex Steve");
		assertEquals(27, wantedLevel(alex));
		setLevel(alex, 90);
		run("kill Alex Steve");
		assertEquals(100, wantedLevel(alex));
	}
	
	@Test
	void policeNeverBurn() {
		int id = spawn(4, 4).getEntityId();
		assertEquals(id + " does not burn\n", run("burn " + id));
	}
	
	@Test
	void fourStarsCallTheSwat() {
		List<Zombie> before = zombies();
		setLevel(steve, 66);
		assertEquals(66, wantedLevel(steve));
		List<Zombie> swat = zombies();
		swat.removeAll(before);
		// Reaching 66 must add exactly 10 new SWAT zombies, each within 30 blocks of Steve at 0,0
		// on both axes.
		assertEquals(10, swat.size());
		for(Zombie zombie : swat){
			assertTrue(zombie.getCustomName().startsWith(ChatColor.DARK_BLUE + "SWAT "));
			assertTrue(Math.abs(zombie.getLocation().getX()) <= 30 && Math.abs(zombie.getLocation().getZ()) <= 30);
		}
		// Dropping back to 50 must remove none of them: the count stays at before plus 10.
		setLevel(steve, 50);
		assertEquals(before.size() + 10, zombies().size());
	}
	
	@Test
	void respawnClearsTheWantedLevel() {
		setLevel(steve, 50);
		run("respawn Steve");
		assertEquals(0, wantedLevel(steve));
	}
	
	@Test
	void wantedStarsBar() {
		setLevel(alex, 40);
		run("move Alex 1 1");
		run("move Alex 2 2");
		// At 40 Alex's bar is expected to show two gold stars after a move; at 10, after another
		// move, his list line must end at his name, with no bar.
		assertTrue(run("list").contains("name Alex bar " + ChatColor.GOLD + "\u2605\u2605\n"));
		setLevel(alex, 10);
		run("move Alex 0 0");
		assertTrue(run("list").contains("name Alex\n"));
	}
	
}

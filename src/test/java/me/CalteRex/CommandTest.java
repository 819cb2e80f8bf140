package me.CalteRex;

import static me.CalteRex.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * /gtm and its sub-commands, typed by Steve (an op), Alex and the console.
 */
class CommandTest {
	
	static final String USAGE = "[Steve] /gtm KillAll - Kills all Cops\n"
			+ "[Steve] /gtm setwantedlevel [Player] [Level] - Sets the WantedLevel of a Player\n";
	static final String NO_PERMISSION = ChatColor.RED + "You don't have permission to use this command\n";
	
	@BeforeAll
	static void start() throws Exception {
		TestServer.start(null);
		run("join Steve op");
		run("join Alex");
	}
	
	@Test
	void usage() {
		assertEquals(USAGE, run("Steve /gtm"));
		assertEquals("[Steve] " + ChatColor.RED + "Unknown command: nope\n" + USAGE, run("Steve /gtm nope"));
		// One argument short of the required count yields only that command's usage line, not the
		// full list and no error.
		assertEquals(USAGE.split("\n")[1] + "\n", run("Steve /gtm setwantedlevel Steve"));
	}
	
	@Test
	void killAll() {
		spawn(5, 5);
		assertEquals("[CONSOLE] Only Player can use this Command\n", run("/gtm KillAll"));
		assertEquals("[Alex] " + NO_PERMISSION, run("Alex /gtm KillAll"));
		// Counted just before the kill because zombies spawned by other tests in this class are
		// counted as well.
		int cops = zombies().size();
		assertEquals("[Steve] " + ChatColor.GREEN + cops + ChatColor.RESET + "Cops killed\n", run("Steve /gtm killall"));
		assertEquals(0, zombies().size());
	}
	
	@Test
	void setWantedLevel() {
		Player steve = server.getPlayer("Steve");
		run("Steve /gtm setwantedlevel Steve 4");
		assertEquals(66, wantedLevel(steve));
		// Each line fails differently (a level that is not a number, a level out of range, an
		// unknown player, a sender without permission), and each must answer in red and leave the
		// level at 66.
		for(String line : new String[] {"Steve /gtm setwantedlevel Steve x", "Steve /gtm setwantedlevel Steve 7",
				"Steve /gtm setwantedlevel Nobody 2", "Alex /gtm setwantedlevel Steve 2"}){
			assertTrue(run(line).contains("] " + ChatColor.RED), line);
			assertEquals(66, wantedLevel(steve));
		}
		
		// A cop already targeting Steve must lose its target once his level drops to 0.
		Zombie zombie = spawn(3, 3);
		run("target " + zombie.getEntityId() + " Steve");
		assertSame(steve, zombie.getTarget());
		run("Steve /gtm setwantedlevel Steve 0");
		assertEquals(0, wantedLevel(steve));
		assertNull(zombie.getTarget());
	}
	
}

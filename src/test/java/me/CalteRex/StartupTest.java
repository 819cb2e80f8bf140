/*
 * Starts once with no config.yml, waits for the update check to finish, and then inspects the
 * written defaults, the statistics report, the downloaded jar and a clean disable.
 */
package me.CalteRex;

import static me.CalteRex.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import me.CalteRex.GTMSettings.Settings;
import me.CalteRex.Util.Updater;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A first start with the defaults: config.yml, the statistics report and the update check; then
 * the disable.
 */
class StartupTest {
	
	@BeforeAll
	static void start() throws Exception {
		TestServer.start(null);
		joinUpdater();
	}
	
	/**
	 * Updater runs its check on a thread named "Updater"; joining it keeps assertions from racing
	 * the download.
	 */
	static void joinUpdater() throws InterruptedException {
		for(Thread thread : Thread.getAllStackTraces().keySet()){
			if(thread.getName().equals("Updater")){
				thread.join();
			}
		}
	}
	
	@Test
	void configHoldsEveryDefault() throws Exception {
		String config = Files.readString(new File(plugins, "GrandTheftMinecart/config.yml").toPath());
		assertTrue(config.contains("Helmet: 0") && config.contains("Weapon: 0"), config);
		assertEquals(17, Settings.getKillZombieFactor());
		assertEquals(17, Settings.getKillPlayerFactor());
		assertTrue(Settings.isUpdaterEnabeld());
		assertEquals(21, Settings.getNames().size());
	}
	
	@Test
	void statisticsReportTheEnabledUpdater() throws Exception {
		String report = report();
		assertTrue(report.contains("plugin=GrandTheftMinecart"), report);
		assertTrue(report.contains("Functions.Updater=1"), report);
	}
	
	@Test
	void onlyAHigherVersionIsDownloaded() throws Exception {
		File update = new File(plugins, "update/GrandTheftMinecart.jar");
		// The default entry 9.9 is newer than the plug-in, so the JAR bytes must already be in
		// update/.
		assertArrayEquals(JAR, Files.readAllBytes(update.toPath()));
		
		update.delete();
		// With the entry at 1.0 the test expects no download, so the deleted file must stay gone.
		entry = "1.0 /new.jar";
		new Updater(plugin, "grand-theft-minecart", plugin.getFile(), Updater.UpdateType.DEFAULT, false);
		joinUpdater();
		// 2 counts the entry fetch from start-up and this one; the jar fetch's path is /new.jar,
		// which does not start with the slug.
		assertEquals(2, requests.stream().filter(request -> request.startsWith("/grand-theft-minecart")).count());
		assertFalse(update.exists());
	}
	
	@Test
	void disableGoesOnWithoutADisplay() {
		assertDoesNotThrow(plugin::onDisable);
	}
	
}

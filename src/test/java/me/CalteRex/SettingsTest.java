/*
 * Starts the plug-in over a config.yml written beforehand, then checks that the user's values both
 * survive on disk and drive the plug-in, alongside defaults filled in for keys the file lacked.
 */
package me.CalteRex;

import static me.CalteRex.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import me.CalteRex.GTMSettings.Settings;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A start with a config.yml the user wrote: a helmet for officers and the updater off.
 */
class SettingsTest {
	
	@BeforeAll
	static void start() throws Exception {
		// The file only has the helmet and the updater switch; everything else must come from the
		// defaults.
		TestServer.start("Police:\n  Zombie:\n    Equipment:\n      Helmet: 302\nUpdater:\n  Enabled: false\n");
	}
	
	@Test
	void userValuesAreKeptAndRead() throws Exception {
		String config = Files.readString(new File(plugins, "GrandTheftMinecart/config.yml").toPath());
		// "Zombie: 17" is a default the user left out, so its presence shows missing keys were
		// added without overwriting the given ones.
		assertTrue(config.contains("Helmet: 302") && config.contains("Enabled: false") && config.contains("Zombie: 17"), config);
		assertEquals(302, Settings.getHelmet());
		// The configured helmet must reach cops actually spawned, not only the Settings getter.
		assertEquals(302, spawn(1, 1).getEquipment().getHelmet().getTypeId());
	}
	
	@Test
	void disabledUpdaterIsReportedAndAsksNothing() throws Exception {
		assertTrue(report().contains("Functions.Updater=0"));
		// No request starting with the updater's slug means the check never ran.
		assertFalse(requests.stream().anyMatch(request -> request.startsWith("/grand-theft-minecart")), requests.toString());
	}
	
	@Test
	void symbolTokens() {
		// An unknown token such as [nope] is left unchanged.
		assertEquals("\u2665 \u2605 [nope]", Settings.replaceUtf8Characters("[<3] [star] [nope]"));
	}
	
}

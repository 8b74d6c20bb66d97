/*
 * Checks how Config loads a file already on disk: keys present override the defaults, absent keys
 * keep them, and an empty or cut-off file falls back to the defaults entirely.
 */
package com.mirotec.improvements;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExistingConfigTest {
	@Test
	void fileValuesAreUsedAndMissingKeysKeepDefaults() throws Exception {
		Game.start("{\"zoomLevel\": 6.0, \"showClock\": false}");
		Config config = Config.getInstance();
		assertEquals(6.0, config.zoomLevel);
		assertEquals(false, config.showClock);
		assertEquals(15, config.durabilityThreshold);
		assertEquals(true, config.showCompass);
	}

	@Test
	void emptyOrMalformedFileGivesTheDefaults() throws Exception {
		// JUnit does not fix test order, so this may run before anything in the JVM has made the
		// folder.
		Files.createDirectories(Game.CONFIG_FILE.getParent());
		for (String file : List.of("", "{\"zoomLevel\": ")) {
			Files.writeString(Game.CONFIG_FILE, file);
			Config.init();
			assertEquals(4.0, Config.getInstance().zoomLevel);
		}
	}
}

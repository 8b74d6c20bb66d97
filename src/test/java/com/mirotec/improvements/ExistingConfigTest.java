package com.mirotec.improvements;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
}

/*
 * Checks what the mod's start leaves behind and how it handles keys: two key bindings with their
 * codes, category and translation, a config file of 21 defaults, fullbright flipping once per
 * press, zoom following the held key, the FPS accessor mixin, and the mixin on the container
 * screen. All tests share one client started with no config file, and nothing resets it between
 * them.
 */
package com.mirotec.improvements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirotec.improvements.mixin.MinecraftClientAccessor;

import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_476;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixins;

class StartTest {
	static class_310 client;

	@BeforeAll
	static void start() throws Exception {
		client = Game.start(null);
	}

	@Test
	void startRegistersKeysAndWritesDefaults() throws Exception {
		// Fullbright is registered before zoom, the order the indexes below rely on.
		assertEquals(2, client.keyBindings.size());
		class_304 fullbright = client.keyBindings.get(0);
		class_304 zoom = client.keyBindings.get(1);
		assertEquals("key.shirus-improvements.fullbright", fullbright.translationKey);
		assertEquals(GLFW.GLFW_KEY_G, fullbright.code);
		assertEquals("key.shirus-improvements.zoom", zoom.translationKey);
		assertEquals(GLFW.GLFW_KEY_C, zoom.code);
		assertEquals("category.shirus-improvements.general", zoom.category);
		// The key's translation resolves to English, not back to the key.
		assertEquals("Fullbright", class_2561.method_43471(fullbright.translationKey).toString());

		JsonObject file = JsonParser.parseString(Game.configFile()).getAsJsonObject();
		// All 21 settings are written on the first start, not only the ones checked below.
		assertEquals(21, file.size());
		assertEquals(false, file.get("fullbrightEnabled").getAsBoolean());
		assertEquals(4.0, file.get("zoomLevel").getAsDouble());
		assertEquals(15, file.get("durabilityThreshold").getAsInt());
		assertEquals(1.0, file.get("armorHudScale").getAsDouble());
		assertEquals(true, file.get("showCoordinates").getAsBoolean());
	}

	@Test
	void fullbrightKeyFlipsOncePerPressAndSaves() throws Exception {
		// The current state is read from the file because another test in this class may already
		// have flipped it.
		boolean before = Game.configFile().contains("\"fullbrightEnabled\": true");
		Game.press(client, GLFW.GLFW_KEY_G);
		client.tick();
		// One press and one tick flip the value and save it at once.
		assertTrue(Game.configFile().contains("\"fullbrightEnabled\": " + !before));
		// Two presses before one tick flip it twice, so it ends where it was: no press is lost
		// when several land in one tick.
		Game.press(client, GLFW.GLFW_KEY_G);
		Game.press(client, GLFW.GLFW_KEY_G);
		client.tick();
		assertTrue(Game.configFile().contains("\"fullbrightEnabled\": " + !before));
	}

	@Test
	void zoomFollowsTheHeldKey() {
		client.onKey(GLFW.GLFW_KEY_C, true);
		client.tick();
		// Zoom state changes at a tick; holding the key keeps it on through later ticks, and
		// releasing it ends it at the next tick.
		assertTrue(ShirusImprovements.isZooming());
		client.tick();
		assertTrue(ShirusImprovements.isZooming());
		client.onKey(GLFW.GLFW_KEY_C, false);
		client.tick();
		assertEquals(false, ShirusImprovements.isZooming());
	}

	@Test
	void accessorReadsTheClientsFps() {
		// Frames run for 1.1 seconds of wall-clock time, so this test takes at least that long;
		// the FPS reading is then expected to be above zero.
		long end = System.nanoTime() + 1_100_000_000L;
		while (System.nanoTime() < end) client.render();
		assertTrue(client.method_47599() > 0);
		assertEquals(client.method_47599(), ((MinecraftClientAccessor) client).getCurrentFps());
	}

	@Test
	void emptyContainerScreenMixinAppliesWithTheRest() {
		// Building the screen loads its class through the game class loader, which runs the Mixin
		// transformer on it.
		new class_476(new class_1707(), client.field_1724.method_31548(), class_2561.method_43471("container.chest"));
		assertEquals("com.mirotec.improvements.mixin.GenericContainerScreenMixin",
				Mixins.getMixinsForClass("com.mirotec.improvements.mixin.GenericContainerScreenMixin").iterator().next().getClassName());
	}
}

/*
 * Drives the client tick by tick and frame by frame to check the mod's hooks into the game:
 * fullbright keeping its effect topped up, zoom easing each frame's field of view, and the scroll
 * wheel changing the zoom level only while zooming. All tests share one client and the one Config
 * instance, so each zoom test sets zoomLevel itself, because the scroll test leaves it at 1.5 and
 * JUnit does not fix the order.
 */
package com.mirotec.improvements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MixinJobsTest {
	static class_310 client;

	@BeforeAll
	static void start() throws Exception {
		client = Game.start(null);
	}

	@Test
	void fullbrightKeepsNightVisionOn() {
		Game.press(client, GLFW.GLFW_KEY_G);
		// The key is handled at the end of a tick, the player ticks at the start of the next
		client.tick();
		client.tick();
		class_1293 effect = client.field_1724.method_6112(class_1294.field_5925);
		// Given 600 at the tick's start, counted down once by its end
		assertEquals(599, effect.method_5584());
		assertEquals(0, effect.method_5578());
		assertTrue(effect.ambient && !effect.showParticles && !effect.showIcon);
		// 200 more ticks count it down to 399; at 400 it was left alone, so topping up waits until
		// it falls below that.
		for (int i = 0; i < 200; i++) client.tick();
		assertEquals(399, client.field_1724.method_6112(class_1294.field_5925).method_5584());
		client.tick();
		// At 399, this tick gives 600 again and counts it down to 599.
		assertEquals(599, client.field_1724.method_6112(class_1294.field_5925).method_5584());
	}

	@Test
	void zoomEasesTheFieldOfView() {
		Config.getInstance().zoomLevel = 4.0;
		client.onKey(GLFW.GLFW_KEY_C, true);
		client.tick();
		double fov = 70;
		// Each smoothed frame must be strictly lower than the one before, and after 40 frames the
		// view is within 1e-6 of 70 / 4 = 17.5.
		for (int frame = 0; frame < 40; frame++) {
			client.render();
			assertTrue(client.frameFov < fov);
			fov = client.frameFov;
		}
		assertEquals(17.5, fov, 1e-6);
		client.onKey(GLFW.GLFW_KEY_C, false);
		client.tick();
		// Zooming out takes only seven frames to return to exactly 70.
		for (int frame = 0; frame < 7; frame++) {
			client.render();
			assertTrue(client.frameFov > fov);
			fov = client.frameFov;
		}
		assertEquals(70.0, fov);

		// Without smoothing, the eased curve itself, 0.15 further each frame
		Config.getInstance().smoothZoom = false;
		client.onKey(GLFW.GLFW_KEY_C, true);
		client.tick();
		// These fit 70 - 52.5 * e(t) for t = 0.15, 0.30 and so on, with e a cubic ease-in-out: at
		// t = 0.3, e = 4 * 0.3^3 = 0.108, so 70 - 5.67 = 64.33, and the seventh step, past t = 1,
		// stays at 17.5.
		double[] expected = {69.29125, 64.33, 50.86375, 30.94, 20.78125, 17.71, 17.5};
		for (double value : expected) {
			client.render();
			assertEquals(value, client.frameFov, 1e-9);
		}
		client.onKey(GLFW.GLFW_KEY_C, false);
		client.tick();
		// Without smoothing, seven frames also bring the view back to 70.
		for (int frame = 0; frame < 7; frame++) client.render();
		assertEquals(70.0, client.frameFov);
		// Restored because the client and Config are shared with the class's other tests.
		Config.getInstance().smoothZoom = true;
	}

	@Test
	void scrollZoomsWhileZoomingAndScrollsTheHotbarOtherwise() throws Exception {
		Config.getInstance().zoomLevel = 4.0;
		client.onKey(GLFW.GLFW_KEY_C, true);
		client.tick();
		// One notch up raises the level by 0.5, from 4.0 to 4.5, and saves it to the file at once,
		// while the hotbar stays on slot 0.
		client.mouse.onMouseScroll(0, 0, 1);
		assertEquals(4.5, Config.getInstance().zoomLevel);
		assertTrue(Game.configFile().contains("\"zoomLevel\": 4.5"));
		assertEquals(0, client.field_1724.method_31548().selectedSlot);
		// Twelve more notches would reach 10.5, so the level stops at 10.0.
		for (int i = 0; i < 12; i++) client.mouse.onMouseScroll(0, 0, 1);
		assertEquals(10.0, Config.getInstance().zoomLevel);
		// Twenty notches down would reach 0.0, so the level stops at 1.5.
		for (int i = 0; i < 20; i++) client.mouse.onMouseScroll(0, 0, -1);
		assertEquals(1.5, Config.getInstance().zoomLevel);

		client.onKey(GLFW.GLFW_KEY_C, false);
		client.tick();
		// Not zooming, the same notch leaves the level alone and moves the hotbar instead, from
		// slot 0 round to 8.
		client.mouse.onMouseScroll(0, 0, 1);
		assertEquals(1.5, Config.getInstance().zoomLevel);
		assertEquals(8, client.field_1724.method_31548().selectedSlot);
	}
}

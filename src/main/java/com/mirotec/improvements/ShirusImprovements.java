/*
 * Client entry point that registers a fullbright key on G and a zoom key on C, loads Config, then
 * hooks a per-tick handler that acts on those keys and a HUD callback that calls MirotecHUD.render
 * each frame.
 */
package com.mirotec.improvements;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShirusImprovements implements ClientModInitializer {
	public static final String MOD_ID = "shirus-improvements";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private static class_304 fullbrightKey;
	private static class_304 zoomKey;

	@Override
	public void onInitializeClient() {
		LOGGER.info("Initializing Mirotec's Improvements");
		
		// Register the keybindings
		fullbrightKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key." + MOD_ID + ".fullbright",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_G,
				"category." + MOD_ID + ".general"
		));

		zoomKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key." + MOD_ID + ".zoom",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_C,
				"category." + MOD_ID + ".general"
		));

		// Loaded after the keys are registered and before the handlers below, which read the
		// instance on every tick.
		Config.init();
		
		// Toggle fullbright on key press and track whether the zoom key is held
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Loops as long as method_1436 returns true, flipping the flag and saving once per
			// true result, so an even number of results leaves fullbright unchanged.
			while (fullbrightKey.method_1436()) {
				Config config = Config.getInstance();
				config.fullbrightEnabled = !config.fullbrightEnabled;
				config.save();
			}
			
			// Overwritten on every tick from method_1434, so an isZooming value read from the JSON
			// file lasts only until the first tick, and Config.save writes this field out as well.
			Config.getInstance().isZooming = zoomKey.method_1434();
		});
		
		// Render the HUD
		HudRenderCallback.EVENT.register((drawContext, tickDelta) -> MirotecHUD.render(drawContext));
	}

	// Whether the zoom key is currently held
	public static boolean isZooming() {
		return Config.getInstance().isZooming;
	}
}

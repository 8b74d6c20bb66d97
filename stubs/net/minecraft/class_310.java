// Stand-in for Minecraft's client (MinecraftClient, not served here): starts the mods' client entrypoints, takes
// key input, ticks the player and the mods, and renders frames of which it keeps the field of view and the HUD.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687;
	public final class_327 field_1772 = new class_327();
	public final class_1041 window = new class_1041();
	public final class_757 gameRenderer = new class_757();
	public final class_312 mouse = new class_312();
	public final List<class_304> keyBindings = new ArrayList<>();
	public class_437 currentScreen;
	// The field of view of the last frame
	public double frameFov;
	// Frames in the last whole second
	private int currentFps;
	private int frames;
	private long secondStart = System.nanoTime();

	public class_310() {
		instance = this;
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class, null).forEach(ClientModInitializer::onInitializeClient);
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1041 method_22683() {
		return window;
	}

	public int method_47599() {
		return currentFps;
	}

	// A key pressed or released, by GLFW key code
	public void onKey(int key, boolean down) {
		for (class_304 binding : keyBindings) {
			if (binding.code == key) binding.setPressed(down);
		}
	}

	public void tick() {
		if (field_1724 != null) field_1724.tick();
		// Only END_CLIENT_TICK fires here, so START_CLIENT_TICK listeners never run, unlike under
		// Fabric in the game.
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	// Renders a frame and gives what its HUD drew
	public class_332 render() {
		frames++;
		if (System.nanoTime() - secondStart >= 1_000_000_000L) {
			currentFps = frames;
			frames = 0;
			secondStart = System.nanoTime();
		}
		frameFov = gameRenderer.getFov();
		class_332 context = new class_332();
		// The tick delta is always 1.0 here, where Minecraft passes the partial tick of the frame.
		HudRenderCallback.EVENT.invoker().onHudRender(context, 1.0f);
		return context;
	}
}

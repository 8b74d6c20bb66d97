// The stand-in game's start (Minecraft's own is not served here): starts the client with its mods, joins a world
// with a player, runs a few ticks and prints what a frame draws once the FPS counter has a second behind it.
package net.minecraft.client.main;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_6880;
import net.minecraft.class_746;

public class Main {
	/**
	 * Ignores args, which Minecraft's Main parses for its settings.
	 */
	public static void main(String[] args) {
		class_310 client = new class_310();
		join(client);
		for (int i = 0; i < 5; i++) client.tick();
		long end = System.nanoTime() + 1_100_000_000L;
		class_332 frame;
		do {
			frame = client.render();
		} while (System.nanoTime() < end);
		frame.drawn.forEach(System.out::println);
	}

	// Joins a world with a player that has something for each HUD element to show
	public static void join(class_310 client) {
		class_638 world = new class_638();
		world.timeOfDay = 13500;
		class_746 player = new class_746();
		player.pos = new class_2338(120, 72, -35);
		player.yaw = 100;
		world.blockLight.put(player.pos, 12);
		player.field_3944.playerList.put(player.method_5667(), new class_640(38));
		player.method_6092(new class_1293(new class_6880<>(new class_1291("effect.minecraft.speed", 0x33EBFF)), 90, 1, false, true, true));
		player.method_31548().armor.set(3, new class_1799("diamond_helmet", 363, 100));
		player.method_31548().field_7547.set(0, new class_1799("iron_pickaxe", 250, 240));
		client.field_1687 = world;
		client.field_1724 = player;
	}
}

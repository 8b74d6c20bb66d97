/*
 * Helpers that put the config file in a known state, build a fresh client with a new world and
 * player, press keys, read the saved file back and pull the drawn texts out of a frame. Paths are
 * relative to the working directory, the same config folder the loader hands out.
 */
package com.mirotec.improvements;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;

// Starts the stand-in game as its start does, once a JVM (each test class has its own)
final class Game {
	static final Path CONFIG_FILE = Path.of("config", "shirus-improvements.json");

	// Starts with this config file, or none when null, in a world with a player
	static class_310 start(String configFile) throws IOException {
		// Deleting first keeps a file from an earlier run out; with no file, the start writes the
		// defaults, which StartTest reads back.
		Files.deleteIfExists(CONFIG_FILE);
		if (configFile != null) {
			Files.createDirectories(CONFIG_FILE.getParent());
			Files.writeString(CONFIG_FILE, configFile);
		}
		class_310 client = new class_310();
		client.field_1687 = new class_638();
		client.field_1724 = new class_746();
		return client;
	}

	/**
	 * Both key events land before any tick; the fullbright tests rely on the press still counting
	 * at the next tick although the key is already up.
	 */
	static void press(class_310 client, int key) {
		client.onKey(key, true);
		client.onKey(key, false);
	}

	static String configFile() throws IOException {
		return Files.readString(CONFIG_FILE);
	}

	// The texts a frame drew, in order
	static List<String> texts(class_332 frame) {
		// Entries whose what() is not a String are dropped, so indexes into these texts differ
		// from indexes into drawn once anything else is drawn.
		return frame.drawn.stream().filter(drawn -> drawn.what() instanceof String).map(drawn -> (String) drawn.what()).toList();
	}
}

// Stand-in for Minecraft's Text (not served here): a translatable text, shown in English from the mods'
// assets/<id>/lang/en_us.json, or as its key where none has it.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public record class_2561(String key) {
	private static Map<String, String> english;

	public static class_2561 method_43471(String key) {
		return new class_2561(key);
	}

	/**
	 * Gives the English string, where Minecraft's toString gives a debug form and getString
	 * follows the player's language.
	 */
	@Override
	public String toString() {
		if (english == null) {
			english = new HashMap<>();
			for (JsonObject mod : FabricLoader.getInstance().mods) {
				try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json")) {
					if (in != null) english.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return english.getOrDefault(key, key);
	}
}

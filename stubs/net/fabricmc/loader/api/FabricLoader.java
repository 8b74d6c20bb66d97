// Stand-in for Fabric Loader's API (not served here): reads each fabric.mod.json on the class path,
// creates the entrypoints it names and gives the config folder.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {
	private static FabricLoader instance;
	public final List<JsonObject> mods = new ArrayList<>();

	private FabricLoader() throws IOException {
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mods.add(JsonParser.parseReader(in).getAsJsonObject());
			}
		}
	}

	public static synchronized FabricLoader getInstance() {
		try {
			return instance != null ? instance : (instance = new FabricLoader());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// config/ in the game folder
	public Path getConfigDir() {
		try {
			return Files.createDirectories(Path.of("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Creates the entrypoints listed under key by the mod modId, or by every mod when it is null
	public <T> List<T> getEntrypoints(String key, Class<T> type, String modId) {
		List<T> entrypoints = new ArrayList<>();
		for (JsonObject mod : mods) {
			if (modId != null && !modId.equals(mod.get("id").getAsString()) || !mod.getAsJsonObject("entrypoints").has(key)) continue;
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
				try {
					// Each listed entry must be a plain class name with a public no-argument
					// constructor; Fabric Loader also accepts objects naming an adapter and value,
					// and its getEntrypoints takes no mod id.
					entrypoints.add(type.cast(Class.forName(name.getAsString(), true, ClassLoader.getSystemClassLoader()).getConstructor().newInstance()));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create entrypoint " + name, e);
				}
			}
		}
		return entrypoints;
	}
}

package com.mirotec.improvements;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class Config {
	/**
	 * Resolved once when the class loads; loadConfig() reads this file and save() writes it.
	 */
	private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("shirus-improvements.json");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	
	// Feature toggles
	public boolean showCoordinates = true;
	public boolean showLightLevel = true;
	public boolean showClock = true;
	public boolean showCompass = true;
	public boolean showDurabilityWarning = true;
	public boolean showFpsAndPing = true;
	public boolean showStatusEffects = true;
	public boolean showArmorHud = true;
	public int durabilityThreshold = 15;
	
	// Scale settings
	public double overallHudScale = 1.0;
	public double coordinatesScale = 1.0;
	public double lightLevelScale = 1.0;
	public double clockScale = 1.0;
	public double compassScale = 1.0;
	public double fpsPingScale = 1.0;
	public double statusEffectsScale = 1.0;
	public double armorHudScale = 1.0;

	// Fullbright
	public boolean fullbrightEnabled = false;
	
	// Zoom settings
	public double zoomLevel = 4.0;
	public boolean smoothZoom = true;
	/**
	 * Overwritten on every client tick from the zoom key state, yet like every non-static field
	 * here it is also written out by save().
	 */
	public boolean isZooming = false;

	// Singleton instance
	private static Config INSTANCE;

	// Loads the config from file
	public static void init() {
		INSTANCE = loadConfig();
	}
	
	// Returns the Config instance
	public static Config getInstance() {
		if (INSTANCE == null) {
			init();
		}
		return INSTANCE;
	}

	// Loads the config from file, creating a new one if necessary
	private static Config loadConfig() {
		// Keys missing from the file keep the initializers above, because Gson builds the object
		// through the no-arg constructor.
		if (Files.exists(CONFIG_PATH)) {
			try {
				String json = Files.readString(CONFIG_PATH);
				Config config = GSON.fromJson(json, Config.class);
				// An empty file reads as null and gets the defaults below, as does a malformed one
				if (config != null) return config;
			} catch (IOException | JsonParseException e) {
				System.err.println("Failed to load config: " + e.getMessage());
			}
		}
		
		Config config = new Config();
		config.save();
		return config;
	}

	// Saves the current config to file
	public void save() {
		try {
			Files.writeString(CONFIG_PATH, GSON.toJson(this));
		} catch (IOException e) {
			System.err.println("Failed to save config: " + e.getMessage());
		}
	}
}

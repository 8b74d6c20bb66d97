/*
 * Opens the mod's config screen the way the Configure button does, checks its categories, entry
 * counts and English labels and tooltips, then edits three entries and saves. The save must reach
 * both the config file and the very next rendered frame. A second save with an out-of-range scale
 * must then leave the file and the loaded Config exactly as the first save left them.
 */
package com.mirotec.improvements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.terraformersmc.modmenu.ModMenu;

import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntry;
import me.shedaniel.clothconfig2.api.ConfigScreen;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ConfigScreenTest {
	/**
	 * The unchecked cast lets one helper serve Boolean, Integer and Double entries; the caller
	 * must pass the entry's own type, since nothing here checks it.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Comparable<T>> void set(ConfigEntry<?> entry, T value) {
		((ConfigEntry<T>) entry).value = value;
	}

	/**
	 * Counts a text as translated when its string is not its bare key, so an entry whose label or
	 * first tooltip line has no translation fails the loop below.
	 */
	static boolean english(class_2561 text) {
		return !text.toString().equals(text.key());
	}

	@Test
	void modMenuOpensTheScreenWhoseSaveTheGameUsesAtOnce() throws Exception {
		// No config file, so every entry opens at its default.
		class_310 client = Game.start(null);
		Main.join(client);
		ConfigScreen screen = (ConfigScreen) ModMenu.openConfigScreen(ShirusImprovements.MOD_ID);
		assertEquals("Mirotec's Improvements", screen.title.toString());
		assertEquals(List.of("General", "HUD", "Resize"), screen.categories.stream().map(category -> category.name.toString()).toList());
		// Two plus nine plus eight entries; the get(0) and get(8) picks below depend on this
		// order, get(8) being the last HUD entry.
		assertEquals(List.of(2, 9, 8), screen.categories.stream().map(category -> category.entries.size()).toList());
		for (ConfigCategory category : screen.categories) {
			// The assertion message is the label's key, naming the entry that lacks a translation.
			for (ConfigEntry<?> entry : category.entries) assertTrue(english(entry.label) && english(entry.tooltip[0]), entry.label.key());
		}
		ConfigCategory hud = screen.categories.get(1);
		ConfigCategory resize = screen.categories.get(2);
		assertEquals("Show coordinates", hud.entries.get(0).label.toString());
		assertEquals("Durability threshold", hud.entries.get(8).label.toString());
		assertEquals("Overall HUD scale", resize.entries.get(0).label.toString());

		set(hud.entries.get(0), false);
		set(hud.entries.get(8), 30);
		set(resize.entries.get(0), 1.5);
		// True means no entry is out of range, so every save consumer and then the saving runnable
		// ran.
		assertTrue(screen.save());
		String file = Game.configFile();
		assertTrue(file.contains("\"showCoordinates\": false") && file.contains("\"durabilityThreshold\": 30") && file.contains("\"overallHudScale\": 1.5"));
		// With coordinates off, the light line becomes the first thing drawn, and its 1.5 scale
		// shows the new overall scale took effect without a restart.
		class_332.Drawn first = client.render().drawn.get(0);
		assertEquals("Light: 12", first.what());
		assertEquals(1.5f, first.scale());

		// Outside 0.5..2.0 the screen holds an error and saves nothing
		set(resize.entries.get(0), 3.0);
		assertFalse(screen.save());
		assertEquals(file, Game.configFile());
		// The in-memory Config keeps the last good 1.5 as well, since no save consumer ran.
		assertEquals(1.5, Config.getInstance().overallHudScale);
	}
}

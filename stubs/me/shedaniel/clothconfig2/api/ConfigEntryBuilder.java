// Stand-in for Cloth Config's ConfigEntryBuilder (not served here).
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

/**
 * These start methods return finished entries, unlike Cloth Config, whose start methods return
 * builders that need build().
 */
public class ConfigEntryBuilder {
	public ConfigEntry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
		return new ConfigEntry<>(label, value);
	}

	public ConfigEntry<Integer> startIntSlider(class_2561 label, int value, int min, int max) {
		return new ConfigEntry<>(label, value).setMin(min).setMax(max);
	}

	public ConfigEntry<Double> startDoubleField(class_2561 label, double value) {
		return new ConfigEntry<>(label, value);
	}
}

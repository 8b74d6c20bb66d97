// Stand-in for Cloth Config's field builders and the entries they build (not served here): a labelled value that
// the screen edits, with its default, tooltip, bounds and save consumer.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigEntry<T extends Comparable<T>> {
	public final class_2561 label;
	public T value;
	public T defaultValue;
	public T min;
	public T max;
	public class_2561[] tooltip = {};
	private Consumer<T> saveConsumer = value -> {};

	ConfigEntry(class_2561 label, T value) {
		this.label = label;
		this.value = value;
	}

	public ConfigEntry<T> setDefaultValue(T defaultValue) {
		this.defaultValue = defaultValue;
		return this;
	}

	public ConfigEntry<T> setTooltip(class_2561... tooltip) {
		this.tooltip = tooltip;
		return this;
	}

	public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}

	public ConfigEntry<T> setMin(T min) {
		this.min = min;
		return this;
	}

	public ConfigEntry<T> setMax(T max) {
		this.max = max;
		return this;
	}

	/**
	 * Hands back this same object as the finished entry; Cloth Config's field builders create a
	 * separate list entry in build().
	 */
	public ConfigEntry<T> build() {
		return this;
	}

	// A value outside min..max, which the screen shows as an error
	public boolean hasError() {
		return min != null && value.compareTo(min) < 0 || max != null && value.compareTo(max) > 0;
	}

	void save() {
		saveConsumer.accept(value);
	}
}

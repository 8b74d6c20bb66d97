// Stand-in for Cloth Config's ConfigBuilder (not served here): builds a ConfigScreen of the categories in order.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
	private class_437 parent;
	private class_2561 title;
	private Runnable savingRunnable = () -> {};
	private final Map<class_2561, ConfigCategory> categories = new LinkedHashMap<>();

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	public ConfigBuilder setParentScreen(class_437 parent) {
		this.parent = parent;
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		return categories.computeIfAbsent(name, ConfigCategory::new);
	}

	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}

	/**
	 * This stub builds a screen even with no categories, unlike Cloth Config, whose build() throws
	 * when no category was created.
	 */
	public class_437 build() {
		return new ConfigScreen(title, parent, List.copyOf(categories.values()), savingRunnable);
	}
}

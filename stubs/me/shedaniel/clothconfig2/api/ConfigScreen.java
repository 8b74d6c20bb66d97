// Stand-in for Cloth Config's config screen (not served here): Save hands each entry's value to its save consumer,
// then runs the saving runnable, and does nothing while an entry has an error.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
	public final class_437 parent;
	public final List<ConfigCategory> categories;
	private final Runnable savingRunnable;

	ConfigScreen(class_2561 title, class_437 parent, List<ConfigCategory> categories, Runnable savingRunnable) {
		super(title);
		this.parent = parent;
		this.categories = categories;
		this.savingRunnable = savingRunnable;
	}

	public boolean save() {
		if (categories.stream().flatMap(category -> category.entries.stream()).anyMatch(ConfigEntry::hasError)) return false;
		categories.forEach(category -> category.entries.forEach(ConfigEntry::save));
		savingRunnable.run();
		return true;
	}
}

/*
 * Supplies Mod Menu with a factory that builds a Cloth Config screen over the shared Config
 * object. The screen has three categories: general (fullbright and smooth zoom), HUD (eight
 * feature flags and the durability threshold) and resize (the overall scale and seven element
 * scales). Each entry starts from the live field value, and its save consumer writes the new value
 * straight into that object and then to disk, so the HUD picks up changes without a reload.
 */
package com.mirotec.improvements;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// Returns a factory function that creates the config screen using Cloth Config
		return parent -> {
			// Fetched each time the screen opens, so the screen always edits whatever instance
			// Config currently holds; this is the same object MirotecHUD reads as long as nothing
			// has called init again.
			Config config = Config.getInstance();
			
			// The parent is passed on so that closing the screen returns to the screen that opened
			// it.
			ConfigBuilder builder = ConfigBuilder.create()
					.setParentScreen(parent)
					.setTitle(class_2561.method_43471("shirus-improvements.config.title"));

			// One entry builder creates every option below.
			ConfigEntryBuilder entryBuilder = builder.entryBuilder();

			// General settings category
			ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("shirus-improvements.config.category.general"));
			
			// Each toggle starts from the field's live value, and setDefaultValue matches that
			// field's initialiser in Config, which is the value a reset restores.
			general.addEntry(entryBuilder.startBooleanToggle(
							class_2561.method_43471("shirus-improvements.config.option.fullbright"),
							config.fullbrightEnabled)
					.setDefaultValue(false)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.fullbright"))
					.setSaveConsumer(newValue -> {
						config.fullbrightEnabled = newValue;
						// Each consumer writes the whole file by itself, in addition to the saving
						// runnable at the end.
						config.save();
					})
					.build());

			// The default of true matches the initialiser of smoothZoom in Config.
			general.addEntry(entryBuilder.startBooleanToggle(
							class_2561.method_43471("shirus-improvements.config.option.smooth_zoom"),
							config.smoothZoom)
					.setDefaultValue(true)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.smooth_zoom"))
					.setSaveConsumer(newValue -> {
						config.smoothZoom = newValue;
						config.save();
					})
					.build());

			// HUD settings category
			ConfigCategory hud = builder.getOrCreateCategory(class_2561.method_43471("shirus-improvements.config.category.hud"));

			// Features section
			hud.addEntry(entryBuilder.startBooleanToggle(
							class_2561.method_43471("shirus-improvements.config.option.show_coordinates"),
							config.showCoordinates)
					.setDefaultValue(true)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.show_coordinates"))
					.setSaveConsumer(newValue -> {
						// Takes effect on the next frame, because render reads the flag on every
						// call.
						config.showCoordinates = newValue;
						config.save();
					})
					.build());

			hud.addEntry(entryBuilder.startBooleanToggle(
							class_2561.method_43471("shirus-improvements.config.option.show_light_level"),
							config.showLightLevel)
					.setDefaultValue(true)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.show_light_level"))
					.setSaveConsumer(newValue -> {
						config.showLightLevel = newValue;
						config.save();
					})
					.build());

			// Turning this off moves the compass and FPS lines up by one row of 12 times their
			// scale.
			hud.addEntry(entryBuilder.startBooleanToggle(
							class_2561.method_43471("shirus-improvements.config.option.show_clock"),
							config.showClock)
					.setDefaultValue(true)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.show_clock"))
					.setSaveConsumer(newValue -> {
						config.showClock = newValue;
						config.save();
					})
					.build());

			hud.addEntry(entryBuilder.startBooleanToggle(
							class_2561.method_43471("shirus-improvements.config.option.show_compass"),
							config.showCompass)
					.setDefaultValue(true)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.show_compass"))
					.setSaveConsumer(newValue -> {
						config.showCompass = newValue;
						config.save();
					})
					.build());

			hud.addEntry(entryBuilder.startBooleanToggle(
							class_2561.method_43471("shirus-improvements.config.option.show_durability_warning"),
							config.showDurabilityWarning)
					.setDefaultValue(true)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.show_durability_warning"))
					.setSaveConsumer(newValue -> {
						config.showDurabilityWarning = newValue;
						config.save();
					})
					.build());

			hud.addEntry(entryBuilder.startBooleanToggle(
							class_2561.method_43471("shirus-improvements.config.option.show_fps_ping"),
							config.showFpsAndPing)
					.setDefaultValue(true)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.show_fps_ping"))
					.setSaveConsumer(newValue -> {
						config.showFpsAndPing = newValue;
						config.save();
					})
					.build());

			// The effect grid does not move currentY, so turning it off leaves the left column
			// where it was.
			hud.addEntry(entryBuilder.startBooleanToggle(
							class_2561.method_43471("shirus-improvements.config.option.show_status_effects"),
							config.showStatusEffects)
					.setDefaultValue(true)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.show_status_effects"))
					.setSaveConsumer(newValue -> {
						config.showStatusEffects = newValue;
						config.save();
					})
					.build());

			hud.addEntry(entryBuilder.startBooleanToggle(
							class_2561.method_43471("shirus-improvements.config.option.show_armor_hud"),
							config.showArmorHud)
					.setDefaultValue(true)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.show_armor_hud"))
					.setSaveConsumer(newValue -> {
						config.showArmorHud = newValue;
						config.save();
					})
					.build());

			// The slider runs from 1 to 100 and starts at 15; render compares the value with the
			// remaining durability count, not a percent, so 100 warns for any item with 100 or
			// fewer points left.
			hud.addEntry(entryBuilder.startIntSlider(
							class_2561.method_43471("shirus-improvements.config.option.durability_threshold"),
							config.durabilityThreshold, 1, 100)
					.setDefaultValue(15)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.durability_threshold"))
					.setSaveConsumer(newValue -> {
						config.durabilityThreshold = newValue;
						config.save();
					})
					.build());

			// Resize settings category
			ConfigCategory resize = builder.getOrCreateCategory(class_2561.method_43471("shirus-improvements.config.category.resize"));

			// The overall scale multiplies each element scale in MirotecHUD: 2.0 here with 2.0 for
			// coordinates draws them at 4.0.
			resize.addEntry(entryBuilder.startDoubleField(
							class_2561.method_43471("shirus-improvements.config.option.overall_hud_scale"),
							config.overallHudScale)
					.setDefaultValue(1.0)
					.setMin(0.5)
					.setMax(2.0)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.overall_hud_scale"))
					.setSaveConsumer(newValue -> {
						// setMin and setMax bound what the field accepts; with both scales in
						// range, a drawn element's scale runs from 0.5 * 0.5 = 0.25 up to 4.0,
						// while values loaded from the JSON file pass through no such bounds.
						config.overallHudScale = newValue;
						config.save();
					})
					.build());

			resize.addEntry(entryBuilder.startDoubleField(
							class_2561.method_43471("shirus-improvements.config.option.coordinates_scale"),
							config.coordinatesScale)
					.setDefaultValue(1.0)
					.setMin(0.5)
					.setMax(2.0)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.coordinates_scale"))
					.setSaveConsumer(newValue -> {
						config.coordinatesScale = newValue;
						config.save();
					})
					.build());

			resize.addEntry(entryBuilder.startDoubleField(
							class_2561.method_43471("shirus-improvements.config.option.light_level_scale"),
							config.lightLevelScale)
					.setDefaultValue(1.0)
					.setMin(0.5)
					.setMax(2.0)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.light_level_scale"))
					.setSaveConsumer(newValue -> {
						config.lightLevelScale = newValue;
						config.save();
					})
					.build());

			resize.addEntry(entryBuilder.startDoubleField(
							class_2561.method_43471("shirus-improvements.config.option.clock_scale"),
							config.clockScale)
					.setDefaultValue(1.0)
					.setMin(0.5)
					.setMax(2.0)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.clock_scale"))
					.setSaveConsumer(newValue -> {
						config.clockScale = newValue;
						config.save();
					})
					.build());

			resize.addEntry(entryBuilder.startDoubleField(
							class_2561.method_43471("shirus-improvements.config.option.compass_scale"),
							config.compassScale)
					.setDefaultValue(1.0)
					.setMin(0.5)
					.setMax(2.0)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.compass_scale"))
					.setSaveConsumer(newValue -> {
						config.compassScale = newValue;
						config.save();
					})
					.build());

			resize.addEntry(entryBuilder.startDoubleField(
							class_2561.method_43471("shirus-improvements.config.option.fps_ping_scale"),
							config.fpsPingScale)
					.setDefaultValue(1.0)
					.setMin(0.5)
					.setMax(2.0)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.fps_ping_scale"))
					.setSaveConsumer(newValue -> {
						config.fpsPingScale = newValue;
						config.save();
					})
					.build());

			// Scales the whole effect grid, including its wrap test against the screen width.
			resize.addEntry(entryBuilder.startDoubleField(
							class_2561.method_43471("shirus-improvements.config.option.status_effects_scale"),
							config.statusEffectsScale)
					.setDefaultValue(1.0)
					.setMin(0.5)
					.setMax(2.0)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.status_effects_scale"))
					.setSaveConsumer(newValue -> {
						config.statusEffectsScale = newValue;
						config.save();
					})
					.build());

			// renderArmorHUD multiplies this by overallHudScale for both the armor items and their
			// percent labels.
			resize.addEntry(entryBuilder.startDoubleField(
							class_2561.method_43471("shirus-improvements.config.option.armor_hud_scale"),
							config.armorHudScale)
					.setDefaultValue(1.0)
					.setMin(0.5)
					.setMax(2.0)
					.setTooltip(class_2561.method_43471("shirus-improvements.config.tooltip.armor_hud_scale"))
					.setSaveConsumer(newValue -> {
						config.armorHudScale = newValue;
						config.save();
					})
					.build());

			// Runs when the screen saves; by then the consumers have already stored and written
			// each value.
			builder.setSavingRunnable(config::save);
			// A new screen is built on each call, so it never keeps values from an earlier
			// opening.
			return builder.build();
		};
	}
}

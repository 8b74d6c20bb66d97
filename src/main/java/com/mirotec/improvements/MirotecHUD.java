/*
 * Draws on-screen readouts from the shared Config each time render is called: a left column of
 * coordinates, light level, clock, facing and FPS/ping text, a grid of status effect labels near
 * the top right, armor items to the right of the bottom centre and durability warnings near the
 * bottom left. Each part is skipped when its flag is off. Every part wraps its drawing in
 * method_22903 and method_22909 around a method_22905 call, and divides its positions by the same
 * scale so the result lands close to the unscaled spot. The left column shares one running y
 * value, so turning an item off moves the ones below it up.
 */
package com.mirotec.improvements;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_640;

public class MirotecHUD {
	private static final class_310 mc = class_310.method_1551();
	/**
	 * Read once when this class loads and then kept; the config screen edits this same object, so
	 * changes show on the next frame, but a later Config.init builds a new object that this field
	 * never sees.
	 */
	private static final Config config = Config.getInstance();
	
	/**
	 * Row height before scaling; after each left-column item, currentY grows by this times that
	 * item's scale, so a scale of 1.5 adds 18.
	 */
	private static final int LINE_SPACING = 12;
	private static final int EFFECT_BAR_WIDTH = 16;
	private static final int EFFECT_BAR_HEIGHT = 2;

	// Renders the HUD elements based on the current configuration
	public static void render(class_332 context) {
		if (mc.field_1724 == null || mc.field_1687 == null) return;

		int screenWidth = mc.method_22683().method_4486();
		int screenHeight = mc.method_22683().method_4502();
		double overallScale = config.overallHudScale;

		int currentY = 5;

		if (config.showCoordinates) {
			class_2338 pos = mc.field_1724.method_24515();
			String coords = String.format("X: %d Y: %d Z: %d", pos.method_10263(), pos.method_10264(), pos.method_10260());
			double scale = overallScale * config.coordinatesScale;
			context.method_51448().method_22903();
			context.method_51448().method_22905((float)scale, (float)scale, 1.0f);
			// Positions are divided by the scale before drawing: at scale 2.0, x becomes (int)2.5
			// = 2, which the scale turns into 4 on screen, so large scales drift slightly toward
			// the top left.
			context.method_51433(mc.field_1772, coords, (int)(5 / scale), (int)(currentY / scale), 0xFFFFFF, true);
			context.method_51448().method_22909();
			// The compound += casts back to int and drops the fraction: from 5 at scale 1.25, 12 *
			// 1.25 = 15 gives 20, while at 0.6 the 7.2 adds only 7.
			currentY += LINE_SPACING * scale;
		}

		if (config.showLightLevel) {
			class_2338 pos = mc.field_1724.method_24515();
			int lightLevel = mc.field_1687.method_8314(class_1944.field_9282, pos);
			String lightText = "Light: " + lightLevel;
			double scale = overallScale * config.lightLevelScale;
			context.method_51448().method_22903();
			context.method_51448().method_22905((float)scale, (float)scale, 1.0f);
			context.method_51433(mc.field_1772, lightText, (int)(5 / scale), (int)(currentY / scale), 0xFFFFFF, true);
			context.method_51448().method_22909();
			currentY += LINE_SPACING * scale;
		}

		if (config.showClock) {
			long time = mc.field_1687.method_8532();
			// Offset by 6 so that a time of 0 reads 06:00; every 1000 units is one hour and the
			// value wraps at 24, so 18000 gives (18 + 6) % 24 = 0, or 00:00.
			int hours = (int)((time / 1000 + 6) % 24);
			// The remainder within the hour is scaled to 60: 13500 leaves 500, and 500 * 60 / 1000
			// = 30, so the clock shows 19:30.
			int minutes = (int)((time % 1000) * 60 / 1000);
			String timeText = String.format("%02d:%02d", hours, minutes);
			double scale = overallScale * config.clockScale;
			context.method_51448().method_22903();
			context.method_51448().method_22905((float)scale, (float)scale, 1.0f);
			context.method_51433(mc.field_1772, timeText, (int)(5 / scale), (int)(currentY / scale), 0xFFFFFF, true);
			context.method_51448().method_22909();
			currentY += LINE_SPACING * scale;
		}

		if (config.showCompass) {
			float yaw = mc.field_1724.method_36454();
			String direction = getDirection(yaw);
			double scale = overallScale * config.compassScale;
			context.method_51448().method_22903();
			context.method_51448().method_22905((float)scale, (float)scale, 1.0f);
			context.method_51433(mc.field_1772, direction, (int)(5 / scale), (int)(currentY / scale), 0xFFFFFF, true);
			context.method_51448().method_22909();
			currentY += LINE_SPACING * scale;
		}

		if (config.showFpsAndPing) {
			int fps = mc.method_47599();
			// The player's own list entry may not have arrived yet
			class_640 playerEntry = mc.field_1724.field_3944.method_2871(mc.field_1724.method_5667());
			int ping = playerEntry != null ? playerEntry.method_2959() : 0;
			String fpsPingText = String.format("FPS: %d | Ping: %dms", fps, ping);
			double scale = overallScale * config.fpsPingScale;
			context.method_51448().method_22903();
			context.method_51448().method_22905((float)scale, (float)scale, 1.0f);
			context.method_51433(mc.field_1772, fpsPingText, (int)(5 / scale), (int)(currentY / scale), 0xFFFFFF, true);
			context.method_51448().method_22909();
			currentY += LINE_SPACING * scale;
		}

		if (config.showStatusEffects) {
			double scale = overallScale * config.statusEffectsScale;
			context.method_51448().method_22903();
			context.method_51448().method_22905((float)scale, (float)scale, 1.0f);
			// Starts 100 screen pixels left of the right edge, expressed in scaled units: a width
			// of 400 at scale 2 gives 150, which draws at 300.
			int effectX = (int)((screenWidth - 100) / scale);
			int effectY = (int)(5 / scale);
			int effectSpacing = 25;

			for (class_1293 effect : mc.field_1724.method_6026()) {
				class_1291 type = effect.method_5579().comp_349();
				String effectLetter = getEffectLetter(type);
				// Shows no number when method_5578 is 0; otherwise it shows one more than that
				// value, so 1 shows as 2.
				String strength = effect.method_5578() > 0 ? String.valueOf(effect.method_5578() + 1) : "";
				String displayText = effectLetter + strength;

				context.method_51433(mc.field_1772, displayText, effectX, effectY, type.method_5556(), true);

				// Mark effects that are about to run out
				if (effect.method_5584() <= 100) {
					// Placed 2 units after the label's measured width, and drawn once method_5584
					// is 100 or less.
					context.method_51433(mc.field_1772, "!", effectX + mc.field_1772.method_1727(displayText) + 2, effectY, 0xFFFF0000, true);
				}
				effectX += effectSpacing;
				// A label that would pass the right edge starts a new row
				if (effectX + effectSpacing > screenWidth / scale) {
					effectX = (int)((screenWidth - 100) / scale);
					effectY += LINE_SPACING;
				}
			}
			context.method_51448().method_22909();
		}

		if (config.showArmorHud) {
			renderArmorHUD(context, screenWidth, screenHeight);
		}

		if (config.showDurabilityWarning) {
			context.method_51448().method_22903();
			context.method_51448().method_22905((float)overallScale, (float)overallScale, 1.0f);
			// Each further warning goes a line up
			int[] warnings = {0};
			mc.field_1724.method_31548().field_7547.forEach(stack -> {
				if (!stack.method_7960() && stack.method_7963() && stack.method_7936() > 0) {
					int durability = stack.method_7936() - stack.method_7919();
					// The threshold counts remaining points, not a percent, and is inclusive: with
					// a threshold of 15, a stack with a maximum of 250 and 236 damage has 14 left
					// and warns.
					if (durability <= config.durabilityThreshold) {
						String warning = "Low durability: " + durability + "/" + stack.method_7936();
						// The first warning sits 30 pixels above the bottom edge; the
						// post-increment moves each following warning 12 scaled units higher.
						context.method_51433(mc.field_1772, warning, (int)(5 / overallScale), (int)((screenHeight - 30) / overallScale) - LINE_SPACING * warnings[0]++, 0xFF0000, true);
					}
				}
			});
			context.method_51448().method_22909();
		}
	}

	// Renders the armor HUD to the right of the hotbar
	private static void renderArmorHUD(class_332 context, int screenWidth, int screenHeight) {
		int slotSize = 16;
		double scale = config.overallHudScale * config.armorHudScale;
		// Half the width is taken in integer division first: a width of 481 gives 240 + 91 = 331,
		// which is then divided by the scale.
		int startX = (int)((screenWidth / 2 + 91) / scale);
		int startY = (int)((screenHeight - 20 - slotSize) / scale);

		// Armor slots in reverse order (helmet to boots)
		class_1799[] armorItems = {
			mc.field_1724.method_31548().method_7372(3), // helmet
			mc.field_1724.method_31548().method_7372(2), // chestplate
			mc.field_1724.method_31548().method_7372(1), // leggings
			mc.field_1724.method_31548().method_7372(0)  // boots
		};

		context.method_51448().method_22903();
		context.method_51448().method_22905((float)scale, (float)scale, 1.0f);
		for (int i = 0; i < armorItems.length; i++) {
			class_1799 stack = armorItems[i];
			// Empty slots are skipped but i still advances, so each piece keeps its own column;
			// the boots always sit three slots to the right of the helmet position.
			if (stack.method_7960()) continue;

			if (stack.method_7963()) {
				// The fraction left: 55 damage out of 220 gives 1 - 0.25 = 0.75, shown as 75% in
				// the first colour.
				float durabilityPercent = 1.0f - ((float)stack.method_7919() / stack.method_7936());
				String percentText = String.format("%.0f%%", durabilityPercent * 100);
				int textColor = getDurabilityColor(durabilityPercent);
				
				// Shrinks the text so it spans 70% of a slot: 11.2 divided by the measured text
				// width, so a width of 16 gives 0.7; this scale nests inside the outer one.
				float textScale = 0.7f * slotSize / mc.field_1772.method_1727(percentText);
				
				context.method_51448().method_22903();
				context.method_51448().method_22905(textScale, textScale, 1.0f);
				// The slot centre divided by textScale, minus half the text width in integer
				// division, centres the label over its slot; y sits 8 units above the items.
				context.method_51433(mc.field_1772, percentText,
					(int)((startX + i * slotSize + slotSize/2) / textScale - mc.field_1772.method_1727(percentText) / 2),
					(int)((startY - 8) / textScale), textColor, true);
				context.method_51448().method_22909();
			}

			context.method_51427(stack, startX + i * slotSize, startY);
		}
		context.method_51448().method_22909();
	}

	// Returns the effect indicator letter for the given effect
	private static String getEffectLetter(class_1291 effect) {
		// Tests substrings of method_5567 in order, so the longer names must come first:
		// fire_resistance is tested before resistance and unluck before luck. Several effects
		// share a letter, such as H for three of them, and an unmatched name gives ?.
		String name = effect.method_5567();
		if (name.contains("speed")) return "S";
		if (name.contains("slowness")) return "SL";
		if (name.contains("haste")) return "H";
		if (name.contains("mining_fatigue")) return "MF";
		if (name.contains("strength")) return "ST";
		if (name.contains("instant_health")) return "H";
		if (name.contains("instant_damage")) return "D";
		if (name.contains("jump_boost")) return "J";
		if (name.contains("nausea")) return "N";
		if (name.contains("regeneration")) return "R";
		if (name.contains("fire_resistance")) return "FR";
		if (name.contains("resistance")) return "RS";
		if (name.contains("water_breathing")) return "WB";
		if (name.contains("invisibility")) return "I";
		if (name.contains("blindness")) return "B";
		if (name.contains("night_vision")) return "NV";
		if (name.contains("hunger")) return "H";
		if (name.contains("weakness")) return "W";
		if (name.contains("poison")) return "P";
		if (name.contains("wither")) return "W";
		if (name.contains("health_boost")) return "HB";
		if (name.contains("absorption")) return "A";
		if (name.contains("saturation")) return "S";
		if (name.contains("glowing")) return "G";
		if (name.contains("levitation")) return "L";
		if (name.contains("unluck")) return "UL";
		if (name.contains("luck")) return "L";
		if (name.contains("slow_falling")) return "SF";
		if (name.contains("conduit_power")) return "CP";
		if (name.contains("dolphins_grace")) return "DG";
		if (name.contains("bad_omen")) return "BO";
		if (name.contains("hero_of_the_village")) return "HV";
		return "?";
	}

	@SuppressWarnings("unused")
	private static int getProgressBarColor(float progress) {
		if (progress >= 0.7f) return 0xFF00FF00;
		if (progress >= 0.3f) return 0xFFFFA500;
		return 0xFFFF0000;
	}

	// Returns the color based on durability
	private static int getDurabilityColor(float durabilityPercent) {
		// At least 0.7 gives the first colour, at least 0.3 the second and anything lower the
		// third, so 0.75, 0.5 and 0.1 each take a different one.
		if (durabilityPercent >= 0.7f) return 0xFF00FF00;
		if (durabilityPercent >= 0.3f) return 0xFFFFA500;
		return 0xFFFF0000;
	}

	private static String getDirection(float yaw) {
		// Java's % keeps the sign, so negatives need the correction below: yaw -200 stays -200,
		// then 160, which is North.
		yaw = yaw % 360;
		if (yaw < 0) yaw += 360;

		// Four 90-degree bands centred on 0, 90, 180 and 270: 350 and 10 both give South, 90 gives
		// West and 270 gives East.
		if (yaw >= 315 || yaw < 45) return "South";
		if (yaw >= 45 && yaw < 135) return "West";
		if (yaw >= 135 && yaw < 225) return "North";
		return "East";
	}
}

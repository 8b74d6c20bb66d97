/*
 * Renders a frame per check and reads back what was drawn, pinning down each HUD element's text,
 * order, position, colour and scale. The client is made once for the class, while each test starts
 * from default Config values and a fresh world and player, so settings, effects and items never
 * carry from one test to the next. Tests call example() when they need the joined world's values;
 * otherwise the fresh player's own state is drawn, counted from index 5, past the five text lines
 * at the top.
 */
package com.mirotec.improvements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudTest {
	/**
	 * Shared by all tests; only its world and player are replaced between them.
	 */
	static class_310 client;
	class_746 player;

	@BeforeAll
	static void start() throws Exception {
		client = Game.start(null);
	}

	@BeforeEach
	void defaults() throws Exception {
		// Copies each public field from a new Config into the shared instance, undoing changes
		// such as the scale test's overallHudScale of 2.0.
		for (Field field : Config.class.getFields()) field.set(Config.getInstance(), field.get(new Config()));
		client.field_1687 = new class_638();
		client.field_1724 = player = new class_746();
	}

	List<String> texts() {
		return Game.texts(client.render());
	}

	/**
	 * The parameter order differs: amplifier comes before duration here but after it in the
	 * constructor call.
	 */
	static class_1293 effect(String name, int amplifier, int duration) {
		return new class_1293(new class_6880<>(new class_1291("effect.minecraft." + name, 0x123456)), duration, amplifier, false, true, true);
	}

	// The world and player of the start's example
	void example() {
		Main.join(client);
		// Joining replaces the player, so the field is read again to keep player pointing at the
		// one that is drawn.
		player = client.field_1724;
	}

	@Test
	void drawsEveryElementFromTheGame() {
		example();
		class_332 frame = client.render();
		assertEquals(List.of("X: 120 Y: 72 Z: -35", "Light: 12", "19:30", "West", "FPS: " + client.method_47599() + " | Ping: 38ms",
				"S2", "!", "72%", "Low durability: 10/250"), Game.texts(frame));
		// The five top lines are spaced 12 apart from y 5: 5, 17, 29, 41, 53.
		for (int line = 0; line < 5; line++) assertEquals(5 + 12 * line, frame.drawn.get(line).y());
	}

	@Test
	void elementsScaleByOverallTimesOwnScale() {
		Config.getInstance().overallHudScale = 2.0;
		Config.getInstance().coordinatesScale = 1.5;
		class_332 frame = client.render();
		// Overall 2.0 times coordinates 1.5 gives 3.0.
		assertEquals(3.0f, frame.drawn.get(0).scale());
		// 5 + 12 * 3 = 41, drawn at (int) (41 / 2) under scale 2
		assertEquals(40.0f, frame.drawn.get(1).y());
		// With its own scale left at the default, the light line is drawn at the overall 2.0.
		assertEquals(2.0f, frame.drawn.get(1).scale());
	}

	@Test
	void eachToggleLeavesItsElementOut() throws Exception {
		example();
		// Each toggle maps to a regex for its element; the fixed strings are the example world's
		// clock, compass, effect and armor values.
		Map<String, String> elements = Map.of("showCoordinates", "X: .*", "showLightLevel", "Light: .*", "showClock", "19:30",
				"showCompass", "West", "showFpsAndPing", "FPS: .*", "showStatusEffects", "S2", "showArmorHud", "72%", "showDurabilityWarning", "Low durability: .*");
		for (String toggle : elements.keySet()) {
			Config.class.getField(toggle).set(Config.getInstance(), false);
			List<String> texts = texts();
			// Only the toggled element may be missing: every other pattern must still match, and
			// the message names both the toggle and the element being checked.
			elements.forEach((other, pattern) -> assertEquals(!other.equals(toggle), texts.stream().anyMatch(text -> text.matches(pattern)), toggle + " " + other));
			// Restoring true before the next toggle keeps exactly one element off at a time.
			Config.class.getField(toggle).set(Config.getInstance(), true);
		}
	}

	@Test
	void clockShowsTheTimeOfDay() {
		// The times fit hours = (ticks / 1000 + 6) mod 24: 18000 gives 24, shown 00:00, and 30500
		// gives 36.5, shown 12:30.
		Map<Long, String> times = Map.of(0L, "06:00", 18000L, "00:00", 30500L, "12:30");
		times.forEach((time, shown) -> {
			client.field_1687.timeOfDay = time;
			// Index 2 because coordinates and light are drawn before the clock.
			assertEquals(shown, texts().get(2));
		});
	}

	@Test
	void compassNamesTheDirectionFaced() {
		// Yaw 0 is south and each 90 more is a quarter turn on to west, north and east; -200 is
		// the same as 160, nearest 180, so North.
		Map<Float, String> directions = Map.of(0f, "South", 90f, "West", 180f, "North", 270f, "East", -200f, "North");
		directions.forEach((yaw, shown) -> {
			player.yaw = yaw;
			assertEquals(shown, texts().get(3));
		});
	}

	@Test
	void pingIsZeroWithoutAPlayerListEntry() {
		assertTrue(texts().get(4).endsWith("Ping: 0ms"));
	}

	@Test
	void statusEffectsShowLetterLevelAndRunningOutMark() {
		player.method_6092(effect("speed", 1, 100));
		player.method_6092(effect("fire_resistance", 0, 101));
		// The ! follows S2 because 100 ticks left counts as running out while 101 does not; at
		// amplifier 0, FR carries no level digit, while amplifier 1 shows as the 2 in S2.
		assertEquals(List.of("S2", "!", "FR"), texts().subList(5, 8));
		// Past the right edge a new row starts, at a scale too
		for (String name : List.of("haste", "luck", "glowing", "poison")) player.method_6092(effect(name, 0, 200));
		for (double scale : new double[] {1, 2}) {
			Config.getInstance().statusEffectsScale = scale;
			// Six effects plus the one ! give seven labels after the five top lines.
			List<class_332.Drawn> labels = client.render().drawn.subList(5, 12);
			// A label's right end, x plus 6 per character times its scale, must stay within 427.
			labels.forEach(label -> assertTrue(label.x() + 6 * ((String) label.what()).length() * label.scale() <= 427, label.toString()));
			// The seventh label lies below the first, so a new row was started, at scale 1 and at
			// scale 2.
			assertTrue(labels.get(6).y() > labels.get(0).y());
		}
	}

	@Test
	void armorPercentagesColouredByBandAndCentredOverTheirSlots() {
		// Out of a maximum of 100, damage 0, 71, 70 and 30 leaves 100%, 29%, 30% and 70%; the
		// expected order below is the reverse, slot 3 first.
		int[] damage = {0, 71, 70, 30};
		for (int slot = 0; slot < 4; slot++) player.method_31548().armor.set(slot, new class_1799("armor", 100, damage[slot]));
		List<class_332.Drawn> drawn = client.render().drawn.subList(5, 13);
		String[] shown = {"70%", "30%", "29%", "100%"};
		// 70% is already green while 30% is orange and 29% red, so the red band starts below 30.
		int[] colors = {0xFF00FF00, 0xFFFFA500, 0xFFFF0000, 0xFF00FF00};
		for (int i = 0; i < 4; i++) {
			// Each slot draws its text first, then its item, hence the pairs 2i and 2i+1.
			class_332.Drawn text = drawn.get(2 * i);
			class_332.Drawn item = drawn.get(2 * i + 1);
			assertEquals(shown[i], text.what());
			assertEquals(colors[i], text.color());
			// The text's centre must be within 1.5 of the item's centre, 8 past its x; for example
			// "100%" is 24 wide at scale 1, so its x is about item.x - 4.
			assertEquals(item.x() + 8, text.x() + shown[i].length() * 6 * text.scale() / 2, 1.5);
		}

		Config.getInstance().armorHudScale = 2.0;
		drawn = client.render().drawn.subList(5, 13);
		assertEquals(2.0f, drawn.get(1).scale());
		// At armorHudScale 2.0 the first two items are 32 apart.
		assertEquals(32.0f, drawn.get(3).x() - drawn.get(1).x());
	}

	@Test
	void durabilityWarningAtOrBelowTheThreshold() {
		player.method_31548().field_7547.set(4, new class_1799("iron_pickaxe", 250, 235));
		// 250 minus damage 235 leaves 15, equal to the default threshold, so the warning shows;
		// with damage 234, 16 remain and it does not.
		assertEquals("Low durability: 15/250", texts().get(5));
		player.method_31548().field_7547.set(4, new class_1799("iron_pickaxe", 250, 234));
		assertFalse(texts().stream().anyMatch(text -> text.startsWith("Low durability")));
		// Each further warning goes a line up
		player.method_31548().field_7547.set(4, new class_1799("iron_pickaxe", 250, 240));
		player.method_31548().field_7547.set(7, new class_1799("bow", 384, 380));
		List<class_332.Drawn> warnings = client.render().drawn.subList(5, 7);
		// The first warning is at 210 and the next one 12 higher, at 198.
		assertEquals(List.of(210.0f, 198.0f), warnings.stream().map(class_332.Drawn::y).toList());
	}
}

// Stand-in for Minecraft's ClientPlayerEntity (not served here): position, facing, status effects held by type and
// counted down each tick, inventory and the connection's player list.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_746 {
	public final class_634 field_3944 = new class_634();
	public class_2338 pos = new class_2338(0, 64, 0);
	public float yaw;
	private final UUID uuid = UUID.randomUUID();
	private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
	private final class_1661 inventory = new class_1661();

	public class_2338 method_24515() {
		return pos;
	}

	public float method_36454() {
		return yaw;
	}

	public UUID method_5667() {
		return uuid;
	}

	public Collection<class_1293> method_6026() {
		return effects.values();
	}

	public class_1293 method_6112(class_6880<class_1291> type) {
		return effects.get(type);
	}

	// Adds the effect, or replaces the one of its type
	public void method_6092(class_1293 effect) {
		// Replaces outright, where Minecraft's keeps the stronger or longer effect and returns
		// whether anything changed.
		effects.put(effect.method_5579(), effect);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public void tick() {
		effects.values().removeIf(effect -> !effect.tick());
	}
}

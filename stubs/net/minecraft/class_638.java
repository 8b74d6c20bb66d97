// Stand-in for Minecraft's ClientWorld (not served here): time of day and block light by position.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
	public long timeOfDay;
	public final Map<class_2338, Integer> blockLight = new HashMap<>();

	public int method_8314(class_1944 type, class_2338 pos) {
		// Ignores the light type, which Minecraft's uses to choose block or sky light.
		return blockLight.getOrDefault(pos, 0);
	}

	public long method_8532() {
		return timeOfDay;
	}
}

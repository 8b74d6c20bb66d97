// Stand-in for Minecraft's ClientPlayNetworkHandler (not served here): the player list as it arrives.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
	public final Map<UUID, class_640> playerList = new HashMap<>();

	public class_640 method_2871(UUID uuid) {
		return playerList.get(uuid);
	}
}

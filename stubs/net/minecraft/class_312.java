// Stand-in for Minecraft's Mouse (not served here): a scroll moves the hotbar's selected slot a step a notch.
package net.minecraft;

public class class_312 {
	public void onMouseScroll(long window, double horizontal, double vertical) {
		class_746 player = class_310.method_1551().field_1724;
		if (player != null && vertical != 0) {
			class_1661 inventory = player.method_31548();
			// One slot a call whatever the amount, even with a screen open, unlike Minecraft.
			inventory.selectedSlot = Math.floorMod(inventory.selectedSlot - (int) Math.signum(vertical), 9);
		}
	}
}

// Stand-in for Minecraft's LightType (not served here): the block light the mod reads.
package net.minecraft;

public enum class_1944 {
	/**
	 * Block light only; Minecraft's enum also has sky light.
	 */
	field_9282
}

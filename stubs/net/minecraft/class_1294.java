// Stand-in for Minecraft's StatusEffects (not served here): the one effect the mod names.
package net.minecraft;

public class class_1294 {
	public static final class_6880<class_1291> field_5925 = new class_6880<>(new class_1291("effect.minecraft.night_vision", 0x1F1FA1));
}

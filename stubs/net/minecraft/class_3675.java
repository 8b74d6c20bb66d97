// Stand-in for Minecraft's InputUtil (not served here): the key type, GLFW key codes.
package net.minecraft;

public class class_3675 {
	public enum class_307 {
		field_1668
	}
}

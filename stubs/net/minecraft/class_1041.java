// Stand-in for Minecraft's Window (not served here): its scaled size.
package net.minecraft;

public class class_1041 {
	/**
	 * Fixed scaled size, unlike Minecraft, which derives it from the window and the GUI scale.
	 */
	public int scaledWidth = 427;
	public int scaledHeight = 240;

	public int method_4486() {
		return scaledWidth;
	}

	public int method_4502() {
		return scaledHeight;
	}
}

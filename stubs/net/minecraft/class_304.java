// Stand-in for Minecraft's KeyBinding (not served here): counts the presses not yet handled and knows if its key is held.
package net.minecraft;

public class class_304 {
	public final String translationKey;
	public final int code;
	public final String category;
	private boolean pressed;
	private int timesPressed;

	/**
	 * The key type is ignored, where Minecraft's uses it with the code to pick the bound key.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.translationKey = translationKey;
		this.code = code;
		this.category = category;
	}

	// True once for each press not yet handled
	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}

	public boolean method_1434() {
		return pressed;
	}

	void setPressed(boolean down) {
		if (down) timesPressed++;
		pressed = down;
	}
}

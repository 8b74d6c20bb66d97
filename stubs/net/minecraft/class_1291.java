// Stand-in for Minecraft's StatusEffect (not served here).
package net.minecraft;

public class class_1291 {
	private final String translationKey;
	private final int color;

	/**
	 * Takes the key directly, where Minecraft's constructor takes a category and colour and
	 * derives the key from the registry.
	 */
	public class_1291(String translationKey, int color) {
		this.translationKey = translationKey;
		this.color = color;
	}

	public String method_5567() {
		return translationKey;
	}

	public int method_5556() {
		return color;
	}
}

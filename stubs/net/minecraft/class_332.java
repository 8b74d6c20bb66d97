// Stand-in for Minecraft's DrawContext (not served here): keeps what is drawn, a text or an item, with its colour,
// its place on screen (the drawn position times the current scale) and that scale.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public record Drawn(Object what, int color, float x, float y, float scale) {
	}

	public final List<Drawn> drawn = new ArrayList<>();
	private final class_4587 matrices = new class_4587();

	public class_4587 method_51448() {
		return matrices;
	}

	/**
	 * Ignores the shadow flag and returns nothing, while Minecraft's returns the text's width.
	 */
	public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		draw(text, color, x, y);
	}

	public void method_51427(class_1799 stack, int x, int y) {
		draw(stack, 0, x, y);
	}

	private void draw(Object what, int color, int x, int y) {
		float[] scale = matrices.scale();
		drawn.add(new Drawn(what, color, x * scale[0], y * scale[1], scale[0]));
	}
}

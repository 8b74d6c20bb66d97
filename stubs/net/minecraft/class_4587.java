// Stand-in for Minecraft's MatrixStack (not served here): a stack of x and y scales.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	private final Deque<float[]> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new float[] {1, 1});
	}

	public void method_22903() {
		stack.push(stack.peek().clone());
	}

	public void method_22909() {
		stack.pop();
	}

	/**
	 * The z factor is dropped and only scales are kept, where Minecraft's keeps whole matrices
	 * with translation and rotation.
	 */
	public void method_22905(float x, float y, float z) {
		stack.peek()[0] *= x;
		stack.peek()[1] *= y;
	}

	public float[] scale() {
		return stack.peek();
	}
}

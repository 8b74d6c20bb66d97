// Stand-in for Minecraft's HandledScreen (not served here).
package net.minecraft;

public abstract class class_465<T> extends class_437 {
	/**
	 * Drops the handler and inventory, which Minecraft's keeps.
	 */
	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
	}
}

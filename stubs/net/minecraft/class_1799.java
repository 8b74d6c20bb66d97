// Stand-in for Minecraft's ItemStack (not served here): an item by name with its damage, or the empty stack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null, 0, 0);
	private final String item;
	private final int maxDamage;
	private final int damage;

	public class_1799(String item, int maxDamage, int damage) {
		this.item = item;
		this.maxDamage = maxDamage;
		this.damage = damage;
	}

	public boolean method_7960() {
		return item == null;
	}

	public boolean method_7963() {
		return maxDamage > 0;
	}

	public int method_7936() {
		return maxDamage;
	}

	public int method_7919() {
		return damage;
	}

	@Override
	public String toString() {
		// Gives the bare item name, or null for EMPTY, where Minecraft's gives the count and the
		// item.
		return item;
	}
}

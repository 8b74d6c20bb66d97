// Stand-in for Minecraft's PlayerInventory (not served here): 36 main stacks, 4 armor stacks and the hotbar slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
	public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.EMPTY));
	// 0 feet .. 3 head
	public final List<class_1799> armor = new ArrayList<>(Collections.nCopies(4, class_1799.EMPTY));
	public int selectedSlot;

	public class_1799 method_7372(int slot) {
		return armor.get(slot);
	}
}

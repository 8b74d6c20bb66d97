// Stand-in for Minecraft's StatusEffectInstance (not served here).
package net.minecraft;

public class class_1293 {
	private final class_6880<class_1291> type;
	private int duration;
	private final int amplifier;
	public final boolean ambient;
	public final boolean showParticles;
	public final boolean showIcon;

	public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
		this.showIcon = showIcon;
	}

	public class_6880<class_1291> method_5579() {
		return type;
	}

	public int method_5578() {
		return amplifier;
	}

	public int method_5584() {
		return duration;
	}

	// Counts a tick down; false once it has run out
	boolean tick() {
		// A duration of -1 ends here on its first tick, while Minecraft treats it as infinite.
		return --duration > 0;
	}
}

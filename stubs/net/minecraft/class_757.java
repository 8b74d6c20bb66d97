// Stand-in for Minecraft's GameRenderer (not served here): the field of view from the game's options.
package net.minecraft;

public class class_757 {
	public double fovOption = 70;

	public double getFov() {
		// The option as is, without Minecraft's sprint or underwater changes.
		return fovOption;
	}
}

// Stand-in for Minecraft's GenericContainerScreenHandler (not served here).
package net.minecraft;

/**
 * Empty, where Minecraft's handler holds the container's slots.
 */
public class class_1707 {
}

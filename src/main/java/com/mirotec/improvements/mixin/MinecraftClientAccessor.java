/*
 * Generated getter for class_310's currentFps field, reached by casting an instance to this
 * interface.
 */
package com.mirotec.improvements.mixin;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_310.class)
public interface MinecraftClientAccessor {
    @Accessor("currentFps")
    int getCurrentFps();
}

/*
 * Mixes into class_476 as an abstract class_465 subclass with no added members; the private
 * constructor only forwards handler, inventory and title.
 */
package com.mirotec.improvements.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_2561;
import net.minecraft.class_465;
import net.minecraft.class_476;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_476.class)
public abstract class GenericContainerScreenMixin extends class_465<class_1707> {
    
    private GenericContainerScreenMixin(class_1707 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }
}

package com.mirotec.improvements.mixin;

import com.mirotec.improvements.Config;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseMixin {
    private static final double ZOOM_STEP = 0.5;
    private static final double MIN_ZOOM = 1.5; // Minimum zoom level
    private static final double MAX_ZOOM = 10.0; // Maximum zoom level

    @Inject(method = "onMouseScroll", at = @At("HEAD"), cancellable = true)
    private void onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        if (Config.getInstance().isZooming) {
            // Adjust zoom level based on scroll direction
            double newZoom = Config.getInstance().zoomLevel + (vertical * ZOOM_STEP);
            // Clamped only here: at 10, a scroll of +1 gives 10.5, stored as 10.
            Config.getInstance().zoomLevel = Math.min(MAX_ZOOM, Math.max(MIN_ZOOM, newZoom));
            // Writes the config on every scroll event while zooming.
            Config.getInstance().save();
            
            // Cancel the event to prevent hotbar scrolling while zooming
            ci.cancel();
        }
    }
}

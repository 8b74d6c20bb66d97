package com.mirotec.improvements.mixin;

import com.mirotec.improvements.Config;
import com.mirotec.improvements.ShirusImprovements;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class GameRendererMixin {
    /**
     * Shared static state, so every renderer instance and every getFov call advances the same
     * zoom.
     */
    private static double lastFov = 70.0;
    private static double currentFov = 70.0;
    private static double zoomProgress = 0.0;
    private static final double ZOOM_SPEED = 0.15;

    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void onGetFov(CallbackInfoReturnable<Double> cir) {
        double baseFov = cir.getReturnValue();
        
        // Update zoom progress
        if (ShirusImprovements.isZooming()) {
            // Steps once per getFov call, not per unit of time: from 0, seven calls reach the 1.0
            // clamp.
            zoomProgress = Math.min(1.0, zoomProgress + ZOOM_SPEED);
        } else {
            zoomProgress = Math.max(0.0, zoomProgress - ZOOM_SPEED);
        }

        if (zoomProgress > 0.0) {
            // Apply easing function for smooth transition
            double easedProgress = easeInOutCubic(zoomProgress);
            
            // Calculate the target FOV
            double targetFov = baseFov / Config.getInstance().zoomLevel;
            
            // Interpolate between normal FOV and zoomed FOV
            double newFov = baseFov + (targetFov - baseFov) * easedProgress;
            
            // Apply smooth transition if enabled
            if (Config.getInstance().smoothZoom) {
                // Closes half the remaining gap per call, e.g. 70 toward 30 gives 50, then 40.
                currentFov = lastFov + (newFov - lastFov) * 0.5;
                lastFov = currentFov;
                cir.setReturnValue(currentFov);
            } else {
                cir.setReturnValue(newFov);
            }
        } else {
            // Reset FOV when not zooming
            lastFov = baseFov;
            // Restarts smoothing from the unzoomed value on the next zoom.
            currentFov = baseFov;
            
            // No need to modify the return value here as baseFov is already what we want
        }
    }

    /**
     * Maps 0..1 onto 0..1 with 0.5 fixed; x = 0.25 gives 0.0625.
     */
    private double easeInOutCubic(double x) {
        return x < 0.5 ? 4 * x * x * x : 1 - Math.pow(-2 * x + 2, 3) / 2;
    }
}

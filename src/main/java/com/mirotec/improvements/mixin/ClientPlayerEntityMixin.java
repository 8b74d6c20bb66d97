/*
 * Keeps a status effect on the player while fullbright is on: at the start of every tick it looks
 * up the current effect and applies a fresh 600-tick one if none exists or method_5584 reports
 * under 400.
 */
package com.mirotec.improvements.mixin;

import com.mirotec.improvements.Config;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class ClientPlayerEntityMixin {
    /**
     * The reapply threshold is 600 - 200 = 400, so the effect is renewed well before it runs out.
     */
    private static final int NIGHT_VISION_DURATION = 600; // 30 seconds
    
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_746 player = (class_746) (Object) this;
        
        // Turning the flag off only stops the reapplying; an active effect is left to expire.
        if (Config.getInstance().fullbrightEnabled) {
            // Check if player already has night vision
            class_1293 currentEffect = player.method_6112(class_1294.field_5925);
            
            // Reapply if missing or about to expire
            if (currentEffect == null || currentEffect.method_5584() < NIGHT_VISION_DURATION - 200) {
                player.method_6092(new class_1293(
                    class_1294.field_5925,
                    NIGHT_VISION_DURATION,
                    0,
                    true,
                    false,
                    false
                ));
            }
        }
    }
}

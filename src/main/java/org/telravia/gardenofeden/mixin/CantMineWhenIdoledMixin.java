/*
 * Replaces the result of class_1657.method_7351 with 0 while the player's IdolComponent reports
 * idoled ticks above zero, unless the ChainedComponent's riftPowered flag is set. Otherwise the
 * original value passes through unchanged.
 */
package org.telravia.gardenofeden.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1657;

import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.entity.chains.IdolComponent;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1657.class)
public abstract class CantMineWhenIdoledMixin {

    @ModifyReturnValue(method = "method_7351", at = @At("RETURN"))
    private float modifyBlockBreakingSpeed(float original) {
        if (((Object) this instanceof class_1657 p)) {
            // riftPowered is checked first, so a rift-powered player keeps the original value even
            // while idoled.
            if (!ChainedComponent.KEY.get(p).riftPowered) {
                if (IdolComponent.KEY.get(p).getIdoledTicks() > 0) {
                    return 0.0f;
                }
            }
        }
        return original;
    }

}

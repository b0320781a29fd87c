/*
 * At the head of class_1657.method_7324, calls RynComponent.attack when the component reports an
 * active fist and method_7960 holds for the stack in the method_6058 hand. The original method
 * then runs as usual, since nothing is cancelled.
 */
package org.telravia.gardenofeden.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import org.telravia.gardenofeden.components.entity.RynComponent;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class RynAttackMixin {
    @Inject(method = "method_7324", at = @At("HEAD"))
    private void onAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if (RynComponent.KEY.get(player).isFistActive() && player.method_5998(player.method_6058()).method_7960()) {
            RynComponent.KEY.get(player).attack();
        }
    }
}

/*
 * Cancels class_1764.method_7781 at its head for stacks whose item is a VirtueItem. It returns the
 * chained flag of the ChainedComponent on the stack's method_27319 result, or false when that
 * result is null. Stacks of any other item skip the injection and run the original method.
 */
package org.telravia.gardenofeden.mixin;

import net.minecraft.class_1764;
import net.minecraft.class_1799;

import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.item.VirtueItem;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1764.class)
public abstract class ChainCrossbowsMixin {
    @Inject(method = "method_7781", at = @At("HEAD"), cancellable = true)
    private static void countAsCharged(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        if (stack.method_7909() instanceof VirtueItem) {
            if (stack.method_27319() == null) {
                cir.setReturnValue(false);
                cir.cancel();
                return;
            }
            cir.setReturnValue(ChainedComponent.KEY.get(stack.method_27319()).chained);
            cir.cancel();
        }
    }
}

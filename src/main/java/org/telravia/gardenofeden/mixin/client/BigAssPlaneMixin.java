/*
 * Replaces class_757.method_32796 entirely so it always returns 10000f, and the original operation
 * is never called.
 */
package org.telravia.gardenofeden.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_757.class)
public abstract class BigAssPlaneMixin {
    @WrapMethod(method = "method_32796")
    float bigAssPlaneDistance(Operation<Float> original) {
        return 10000f;
    }
}

/*
 * Wraps class_315.method_31044. While the client player's LassoPlayerComponent has a positive
 * lassoTime, it returns class_5498.field_26665 instead of the original result.
 */
package org.telravia.gardenofeden.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_5498;

import org.telravia.gardenofeden.components.entity.chains.LassoPlayerComponent;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_315.class)
public abstract class ForceThirdPersonWhenLassoedMixin {
    @WrapMethod(method = "method_31044")
    class_5498 forceThirdPerson(Operation<class_5498> original) {
        // Before a client player exists there is no component to read, so the original value is
        // returned.
        if (class_310.method_1551().field_1724 != null) {
            if (LassoPlayerComponent.KEY.get(class_310.method_1551().field_1724).lassoTime > 0) {
                return class_5498.field_26665;
            }
        }



        return original.call();
    }
}

package org.telravia.gardenofeden.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_418;

import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_418.class)
public abstract class FinaleDeathScreenMixin {
    /**
     * Wraps only the first List.add in method_25426.
     */
    @WrapOperation(method = "method_25426", at = @At(value = "INVOKE", target="Ljava/util/List;add(Ljava/lang/Object;)Z", ordinal = 0))
    private <E> boolean blockAddWhileFinale(
            List instance,
            E e,
            Operation<Boolean> original
    ) {
        // Assumes the client world and player are non-null while this screen initialises. The
        // element is added only when no finale is active and method_7337 is false. Otherwise
        // nothing is added and false is returned.
        if (!FinaleComponent.KEY.get(class_310.method_1551().field_1687).isFinaleActive()) {
            if (!class_310.method_1551().field_1724.method_7337()) {
                return original.call(instance, e);
            }
        }
        return false;
    }
}

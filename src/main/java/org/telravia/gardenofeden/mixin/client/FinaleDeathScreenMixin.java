package org.telravia.gardenofeden.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_418;

import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_418.class)
public abstract class FinaleDeathScreenMixin {
    /**
     * Wraps only the first method_37063 in method_25426, the one that adds the respawn button.
     */
    @WrapOperation(method = "method_25426", at = @At(value = "INVOKE", target="Lnet/minecraft/class_418;method_37063(Lnet/minecraft/class_364;)Lnet/minecraft/class_364;", ordinal = 0))
    private class_364 blockAddWhileFinale(
            class_418 instance,
            class_364 e,
            Operation<class_364> original
    ) {
        // Assumes the client world and player are non-null while this screen initialises. The
        // button is added to the screen only when no finale is active and method_7337 is false.
        // Otherwise it is returned without being added, so it is never shown.
        if (!FinaleComponent.KEY.get(class_310.method_1551().field_1687).isFinaleActive()) {
            if (!class_310.method_1551().field_1724.method_7337()) {
                return original.call(instance, e);
            }
        }
        return e;
    }
}

/*
 * Blanks the sky while the client world's FinaleComponent reports both an active finale and
 * visible cracks. A HEAD injection cancels class_761.method_3257 outright in that state. A wrap
 * around the method_23777 call inside method_3257 returns black (0, 0, 0) under the same two
 * conditions. In any other state both hooks leave the original behaviour alone.
 */
package org.telravia.gardenofeden.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_761;

import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public abstract class FinaleWorldTweaksMixin {
    /**
     * While the finale is active and cracks are visible, the wrapped call is skipped and black
     * (0, 0, 0) is returned in place of the sky colour.
     */
    @WrapOperation(
            method = "method_3257",
            at = @At(value = "INVOKE", target="Lnet/minecraft/class_638;method_23777(Lnet/minecraft/class_243;F)Lnet/minecraft/class_243;")
    )
    private class_243 blackSkyWhenCracked(
            class_638 instance, class_243 cameraPos, float tickDelta, Operation<class_243> original
    ) {
        // The component is read from class_310.method_1551().field_1687 without a null check, so a
        // client world must exist whenever method_3257 runs.
        if (FinaleComponent.KEY.get(class_310.method_1551().field_1687).isFinaleActive()) {
            if (FinaleComponent.KEY.get(class_310.method_1551().field_1687).isCracksVisible()) {
                return new class_243(0, 0, 0);
            }
        }

        // When the finale is inactive or no cracks are visible, the colour from the real
        // method_23777 call is returned.
        return original.call(instance, cameraPos, tickDelta);
    }
    /**
     * The callback is a plain CallbackInfo, so method_3257 returns nothing and cancelling needs no
     * return value; the whole method is skipped for that call.
     */
    @Inject(
            method = "method_3257",
            at = @At("HEAD"),
            cancellable = true
    )
    private void cancelSkyWhenCracked(
            Matrix4f positionMatrix,
            Matrix4f projectionMatrix,
            float tickDelta,
            class_4184 camera,
            boolean thickFog,
            Runnable fogCallback,
            CallbackInfo ci
    ) {
        // Both conditions are required, so a finale without visible cracks still renders normally.
        if (FinaleComponent.KEY.get(class_310.method_1551().field_1687).isFinaleActive()) {
            if (FinaleComponent.KEY.get(class_310.method_1551().field_1687).isCracksVisible()) {
                ci.cancel();
            }
        }
    }
}

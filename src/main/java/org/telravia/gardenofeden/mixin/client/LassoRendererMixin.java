/*
 * After class_922.method_4054 finishes for any class_1309, hands the same matrix stack, vertex
 * consumer provider, tick delta and entity to LassoPlayerRenderer.render. That renderer therefore
 * works with the stack as method_4054 leaves it; the yaw and light arguments are not passed on.
 */
package org.telravia.gardenofeden.mixin.client;

import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_922;

import org.telravia.gardenofeden.client.renderers.LassoPlayerRenderer;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public abstract class LassoRendererMixin  {
    @Inject(method = "method_4054", at = @At("TAIL"))
    void renderLasso(class_1309 livingEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        LassoPlayerRenderer.render(matrixStack, vertexConsumerProvider, tickDelta, livingEntity);
    }
}

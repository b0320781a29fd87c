/*
 * Wraps the seventh Vector3f.lerp call in class_765.method_3313. While the client world's
 * WorldComponent has a positive c_riftBangTime, the colour that call produces is pulled further
 * toward (1, 1, 10).
 */
package org.telravia.gardenofeden.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_765;

import org.telravia.gardenofeden.components.world.WorldComponent;
import org.joml.Vector3f;
import org.joml.Vector3fc;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_765.class)
public abstract class ChangeLightmapWhenInHellMixin {
    @WrapOperation(method = "method_3313", at = @At(value = "INVOKE", target="Lorg/joml/Vector3f;lerp(Lorg/joml/Vector3fc;F)Lorg/joml/Vector3f;", ordinal = 6))
    Vector3f lerpLightmapColor(Vector3f instance, Vector3fc other, float t, Operation<Vector3f> original) {
        class_1657 player = class_310.method_1551().field_1724;
        class_1937 world = class_310.method_1551().field_1687;
        // With no client player or world there is no component to read, so the original lerp
        // result passes through untouched.
        if (player == null || world == null) {
            return original.call(instance, other, t);
        }

        Vector3f orig = original.call(instance, other, t);

        if (WorldComponent.KEY.get(world).c_riftBangTime > 0) {
            // The blend factor is c_riftBangTime / 90: at 45 the colour moves halfway to (1, 1,
            // 10), and at 90 it reaches it; JOML lerp does not clamp, so values above 90
            // overshoot.
            return orig.lerp(new Vector3f(1, 1, 10), WorldComponent.KEY.get(world).c_riftBangTime/90f);
        }


        return orig;
    }
}

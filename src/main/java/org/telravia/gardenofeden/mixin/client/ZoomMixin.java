/*
 * Wraps class_757.method_3196 so its double result is shifted while the client player uses a
 * VirtueItem; in every other case, including no player, the original value is returned unchanged.
 */
package org.telravia.gardenofeden.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.telravia.gardenofeden.item.VirtueItem;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_757.class)
public abstract class ZoomMixin {
    @WrapMethod(method = "method_3196")
    double wrapFov(class_4184 camera, float tickDelta, boolean changingFov, Operation<Double> original) {
        double og = original.call(camera, tickDelta, changingFov);

        if (class_310.method_1551().field_1724 != null) {
            class_1657 player = class_310.method_1551().field_1724;

            if (player.method_6030().method_7909() instanceof VirtueItem) {
                float fovTime = player.method_6048();

                // The fraction is fovTime / 60 clamped to 0..1, and the other end is og minus 40
                // bounded to 10..120. With og 70 that end is 30; with og 45 it is 10.
                return class_3532.method_16436(Math.clamp(fovTime / 60f, 0f, 1f), og, Math.clamp(og - 40, 10, 120));
            }
        }

        return og;
    }
}

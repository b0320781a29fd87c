/*
 * While the finale is active in the world of method_1737's player, replaces the heart sprite id
 * that class_329.class_6411.method_52705 would return. Every heart type except field_33944,
 * field_33948, field_33946 and field_33947 is affected. The replacement is a GardenOfEden.id under
 * hud/heart/ chosen only from the blinking and half flags, so hardcore is ignored. All other cases
 * fall through to the original lookup.
 */
package org.telravia.gardenofeden.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_329;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_329.class)
public abstract class RiftHeartsMixin {
    @WrapOperation(method = "method_37299",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_329$class_6411;method_52705(ZZZ)Lnet/minecraft/class_2960;"))
    private class_2960 customHearts(
            class_329.class_6411 instance,
            boolean hardcore,
            boolean half,
            boolean blinking,
            Operation<class_2960> original
    ) {
        // method_1737 may return null; with no player, the original sprite is used.
        if (this.method_1737() != null) {
            if (FinaleComponent.KEY.get(this.method_1737().method_37908()).isFinaleActive()) {
                // These four types keep their original sprites even during the finale.
                if (instance != class_329.class_6411.field_33944 && instance != class_329.class_6411.field_33948
                        && instance != class_329.class_6411.field_33946
                        && instance != class_329.class_6411.field_33947) {
                    // Blinking is tested first: blinking and half gives half_blinking, blinking
                    // alone gives full_blinking, half alone gives half, and neither gives full.
                    if (blinking) {
                        if (half) {
                            return GardenOfEden.id("hud/heart/half_blinking");
                        }

                        return GardenOfEden.id("hud/heart/full_blinking");
                    }

                    if (half) {
                        return GardenOfEden.id("hud/heart/half");
                    }

                    return GardenOfEden.id("hud/heart/full");
                }
            }
        }


        return original.call(instance, hardcore, half, blinking);
    }

    /**
     * Shadow of class_329's own method_1737; its player decides which world's finale state is
     * read.
     */
    @Shadow
    protected abstract @Nullable class_1657 method_1737();
}

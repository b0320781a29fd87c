/*
 * Wraps two class_310 methods so that, while the client player's ChainedComponent is chained and
 * no finale is active, the originals do not run. method_1536 instead calls method_6104 with
 * field_5808, plays class_3417.field_24062 and returns false. method_1590 is skipped entirely. An
 * active finale or an unchained player lets both originals run unchanged.
 */
package org.telravia.gardenofeden.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1268;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_746;

import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_310.class)
public abstract class StopLeftClickMixin {
    @Shadow
    @NotNull public class_746 field_1724;

    @WrapMethod(method = "method_1536")
    boolean blockAttack(Operation<Boolean> original) {
        // The finale check comes first, so during a finale the chained flag is never consulted.
        if (FinaleComponent.KEY.get((field_1724.method_37908())).isFinaleActive()) {
            return original.call();
        }

        if (!ChainedComponent.KEY.get(field_1724).chained) {
            return original.call();
        }

        field_1724.method_6104(class_1268.field_5808);
        // Pitch is method_39332(8, 12) divided by 10f, e.g. a result of 10 gives pitch 1.0.
        field_1724.method_5783(class_3417.field_24062, 1.0F, field_1724.method_59922().method_39332(8, 12) / 10f);
        return false;
    }

    @WrapMethod(method = "method_1590")
    void blockBreaking(boolean breaking, Operation<Void> original) {
        if (FinaleComponent.KEY.get((field_1724.method_37908())).isFinaleActive()) {
            original.call(breaking);
            return;
        }
        if (!ChainedComponent.KEY.get(field_1724).chained) {
            original.call(breaking);
            return;
        }
        // Chained with no finale: the original is not called, whatever the breaking flag is.
        return;
    }
}

/*
 * Wraps two class_1309 methods. For a non-player with chainTime above zero, method_6091 is
 * skipped, or is called with class_243.field_1353 instead of the input while lassoTime is above
 * zero. For a class_1657 whose ChainedComponent is chained and whose world has no active finale,
 * method_7490 returns 0 without calling the original.
 */
package org.telravia.gardenofeden.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.entity.chains.LassoPlayerComponent;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public abstract class StopGravityMixin {
    @WrapMethod(method = "method_6091")
    void travelWhenChained(class_243 movementInput, Operation<Void> original) {
        // Players are excluded here, so they always reach the original call with their real input,
        // whatever their chainTime.
        if (!((Object) this instanceof class_1657) && ChainedComponent.KEY.get(this).chainTime > 0) {
            if (LassoPlayerComponent.KEY.get(this).lassoTime > 0) {
                original.call(class_243.field_1353);
            }
            return;
        }
        original.call(movementInput);
    }

    @WrapMethod(method = "method_7490")
    double gravityWhenChained(Operation<Double> original) {
        if ((Object) this instanceof class_1657 p) {
            if (!FinaleComponent.KEY.get(p.method_37908()).isFinaleActive() && ChainedComponent.KEY.get(p).chained) {
                return 0D;
            }
        }

        return original.call();
    }
}

/*
 * Wraps class_1309.method_6025 so that a class_1657 passes 0 instead of the requested amount while
 * the FinaleComponent of its world reports an active finale. Other entities, and players outside
 * the finale, pass the amount unchanged.
 */
package org.telravia.gardenofeden.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public abstract class NoHealFromFinaleHitsMixin {
    @WrapMethod(method = "method_6025")
    private void heal(float amount, Operation<Void> original) {
        if ((Object) this instanceof class_1657 p) {
            if (FinaleComponent.KEY.get(p.method_37908()).isFinaleActive()) {
                original.call(0f);
            } else {
                original.call(amount);
            }
        } else {
            original.call(amount);
        }
    }
}

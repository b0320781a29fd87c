/*
 * Wraps class_1309.method_6074 to change the amount passed through when the world's
 * FinaleComponent reports no active finale. While a lasso timer runs, the call goes through with
 * 0. A hit whose method_5529 equals the recorded lassoer also ends the lasso and calls
 * method_18800(0, 1.5, 0). Otherwise a chained entity with chainTime above 120 takes a quarter of
 * any amount below 5.
 */
package org.telravia.gardenofeden.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.entity.chains.LassoPlayerComponent;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public abstract class ChainChangeDamageMixin extends class_1297 {
    public ChainChangeDamageMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @WrapMethod(method = "method_6074")
    private void chainDamageResistance(class_1282 source, float amount, Operation<Void> original) {
        if (!FinaleComponent.KEY.get(method_37908()).isFinaleActive()) {
            if (LassoPlayerComponent.KEY.get(this).lassoTime > 0) {
                original.call(source, 0f);
                // The null check on method_5529 comes first because equals is called on its
                // result; a hit with no such source still passes 0 but leaves the lasso running.
                if (source.method_5529() != null && source.method_5529().equals(LassoPlayerComponent.KEY.get(this).lassoer)) {
                    LassoPlayerComponent.KEY.get(this).lassoTime = 0;
                    method_18800(0, 1.5, 0);
                    field_6037 = true;
                    field_6007 = true;
                }
                return;
            }

            // Example: chainTime 121 and amount 4 passes 1. An amount of 5 or more, or a chainTime
            // of exactly 120, passes the full amount.
            if (ChainedComponent.KEY.get(this).chainTime > 120 && amount < 5f) {
                original.call(source, amount / 4f);
                return;
            }
        }

        original.call(source, amount);
    }
}

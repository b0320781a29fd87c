/*
 * Applies the same wrap of method_6074 to class_1657 as the class_1309 version. With no active
 * finale, a running lassoTime sends 0 through, and a hit from the recorded lassoer also zeroes
 * lassoTime and calls method_18800(0, 1.5, 0). Otherwise a chainTime above 120 cuts amounts under
 * 5 to a quarter. Every other case, and every case during the finale, keeps the full amount.
 */
package org.telravia.gardenofeden.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.entity.chains.LassoPlayerComponent;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1657.class)
public abstract class ChainChangeDamagePlayerMixin extends class_1309 {
    protected ChainChangeDamagePlayerMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @WrapMethod(method = "method_6074")
    private void chainDamageResistance(class_1282 source, float amount, Operation<Void> original) {
        if (!FinaleComponent.KEY.get(method_37908()).isFinaleActive()) {
            if (LassoPlayerComponent.KEY.get(this).lassoTime > 0) {
                original.call(source, 0f);
                if (source.method_5529() != null && source.method_5529().equals(LassoPlayerComponent.KEY.get(this).lassoer)) {
                    LassoPlayerComponent.KEY.get(this).lassoTime = 0;
                    method_18800(0, 1.5, 0);
                    field_6037 = true;
                    field_6007 = true;
                }
                // Returning here keeps the lasso branch from also reaching the chain reduction or
                // the final full-amount call, so the wrapped method runs once per call.
                return;
            }

            // With chainTime 200 and amount 3, 0.75 is passed; with amount 6 the check fails and 6
            // passes unchanged.
            if (ChainedComponent.KEY.get(this).chainTime > 120 && amount < 5f) {
                original.call(source, amount / 4f);
                return;
            }
        }

        original.call(source, amount);
    }
}

/*
 * Wraps class_1799.method_31574 so that a query for class_1802.field_8399 also succeeds when the
 * stack passes the same check for ModItems.VIRTUE. Queries for any other item, or a failed VIRTUE
 * check, fall through to the original result.
 */
package org.telravia.gardenofeden.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.telravia.gardenofeden.registry.ModItems;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1799.class)
public abstract class FirstPersonCrossbowFixMixin {
    @WrapMethod(method = "method_31574")
    private boolean virtueIsCrossbow(class_1792 item, Operation<Boolean> original) {
        if (item.equals(class_1802.field_8399) && original.call(ModItems.VIRTUE)) {
            return true;
        }
        return original.call(item);
    }
}

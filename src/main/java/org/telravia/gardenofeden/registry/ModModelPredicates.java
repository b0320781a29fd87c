/*
 * Adds three client-side model predicates to VIRTUE, each returning a float the model can switch
 * on. "powered" comes from VirtueItem.canBeUsed, "pulling" is set while the entity's method_6030
 * equals this stack, and "pull" is a progress value.
 */
package org.telravia.gardenofeden.registry;

import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_2960;

import org.telravia.gardenofeden.item.VirtueItem;

public class ModModelPredicates {
    public static void clientInit() {
        FabricModelPredicateProviderRegistry.register(ModItems.VIRTUE, class_2960.method_60655("gardenofeden", "powered"), (stack, world, entity, seed) -> {
            // A null world or entity short-circuits to 0 before canBeUsed is ever called.
            if (world != null && entity != null && VirtueItem.canBeUsed(world, entity)) {
                return 1f;
            } else {
                return 0f;
            }
        });

        FabricModelPredicateProviderRegistry.register(ModItems.VIRTUE, class_2960.method_60655("gardenofeden", "pulling"), (stack, world, entity, seed) -> {
            if (entity != null && entity.method_6030().equals(stack))
                return 1f;

            return 0f;
        });

        FabricModelPredicateProviderRegistry.register(ModItems.VIRTUE, class_2960.method_60655("gardenofeden", "pull"), (stack, world, entity, seed) -> {
            if (entity != null && entity.method_6030().equals(stack))
                return entity.method_6048() / 60f;

            return 0f;
        });
    }
}

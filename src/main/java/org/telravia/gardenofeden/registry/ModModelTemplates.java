/*
 * Defines the model template VIRTUE, whose parent is GardenOfEden.id("item/virtue") and which
 * requires the single texture key field_23006.
 */
package org.telravia.gardenofeden.registry;

import java.util.Optional;

import net.minecraft.class_4942;
import net.minecraft.class_4945;

import org.telravia.gardenofeden.GardenOfEden;

public class ModModelTemplates {
    public static final class_4942 VIRTUE = create("virtue", class_4945.field_23006);

    private static class_4942 create(String parent, class_4945... requiredTextureKeys) {
        // The "item/" prefix is added here, so callers pass only the bare name.
        return new class_4942(Optional.of(GardenOfEden.id("item/" + parent)), Optional.empty(), requiredTextureKeys);
    }
}

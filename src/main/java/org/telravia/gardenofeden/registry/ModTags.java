/*
 * Creates tag builders for items and entity types in the "gardenofeden" namespace, and declares
 * one item tag, RIFTED, through the item builder.
 */
package org.telravia.gardenofeden.registry;

import net.acoyt.acornlib.api.builder.TagBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {
    public static final TagBuilder<class_1792> ITEM = new TagBuilder<>("gardenofeden", class_7924.field_41197);
    public static final TagBuilder<class_1299<?>> ENTITY = new TagBuilder<>("gardenofeden", class_7924.field_41266);

    /**
     * Relies on ITEM being declared above it, since static fields initialize in source order.
     */
    public static final class_6862<class_1792> RIFTED = ITEM.register("rifted");
}

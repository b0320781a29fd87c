/*
 * Registers each of the mod's items during class initialization and records every registered item
 * in OBJS, which ModItemGroups later walks to fill its group. Every item is built with
 * method_7889(1). The other settings differ per item: TWO_HANDED is true for PROVIDENCE and false
 * for SERAPHIM, and only SHULK_MACE sets method_7895(800).
 */
package org.telravia.gardenofeden.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9362;

import org.telravia.gardenofeden.block.items.IdolBlockItem;
import org.telravia.gardenofeden.item.ProvidenceItem;
import org.telravia.gardenofeden.item.SeraphimItem;
import org.telravia.gardenofeden.item.ShulkMaceItem;
import org.telravia.gardenofeden.item.VirtueItem;
import org.telravia.gardenofeden.item.WardingCrestItem;

public class ModItems {
    /**
     * Must stay declared above the item fields, because static initializers run top to bottom and
     * register adds to this list; moved lower, the first register call would find the list still
     * null.
     */
    public static final List<class_1792> OBJS =  new ArrayList<>();

    public static final class_1792 VIRTUE = register(new VirtueItem(new class_1792.class_1793().method_7889(1)), "virtue");
    public static final class_1792 PROVIDENCE = register(new ProvidenceItem(new class_1792.class_1793().method_7889(1).method_57348(ProvidenceItem.createPoweredAttributes()).method_57349(ModDataComponents.TWO_HANDED, true)), "providence");
    public static final class_1792 SERAPHIM = register(new SeraphimItem(new class_1792.class_1793().method_7889(1).method_57348(SeraphimItem.createAttributes()).method_57349(ModDataComponents.TWO_HANDED, false)), "seraphim");
    public static final class_1792 WARDING_CREST = register(new WardingCrestItem(new class_1792.class_1793().method_7889(1)), "warding_crest");
    public static final class_1792 IDOL_ITEM = register(new IdolBlockItem(new class_1792.class_1793().method_7889(1)), "idol");
    public static final class_1792 SHULK_MACE = register(new ShulkMaceItem(new class_1792.class_1793().method_7889(1).method_7895(800).method_57348(class_9362.method_59532())), "shulk_mace");

    private static class_1792 register(class_1792 item, String id) {
        class_2960 itemID = class_2960.method_60655("gardenofeden", id);
        class_1792 registeredItem = class_2378.method_10230(class_7923.field_41178, itemID, item);
        // The value returned by the registry, not the argument, is what gets stored and returned.
        OBJS.add(registeredItem);
        return registeredItem;
    }

    /**
     * Its body is empty, but calling it still forces class initialization, which runs every
     * register call above.
     */
    public static void init() {

    }
}

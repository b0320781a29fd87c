/*
 * Creates the mod's item group and fills it from the list ModItems keeps. GROUP_KEY names the
 * group and ITEM_GROUP is built and registered under that same name. init hooks a listener on
 * GROUP_KEY, so entries are added when that event fires rather than at class load.
 */
package org.telravia.gardenofeden.registry;

import net.acoyt.acornlib.api.registrants.ItemGroupRegistrant;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.telravia.gardenofapi.v1.item.DefacedItem;
import org.telravia.gardenofeden.GardenOfEden;

public class ModItemGroups {
    public static final ItemGroupRegistrant GROUPS = new ItemGroupRegistrant(
            "gardenofeden");

    public static final class_5321<class_1761> GROUP_KEY = class_5321.method_29179(
            class_7924.field_44688,
            GardenOfEden.id("gardenofeden"));

    /**
     * The registration name is read back out of GROUP_KEY rather than typed again, so the
     * registered group and the key that init listens on cannot drift apart. The supplier builds a
     * new class_1799 from VIRTUE each time it is called.
     */
    public static final class_1761 ITEM_GROUP = GROUPS.register(
            GROUP_KEY.method_29177().method_12832(),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.VIRTUE))
                    .method_47321(class_2561.method_43470("Garden of Eden").method_54663(GardenOfEden.color))
                    .method_47324());

    public static void init() {
        ItemGroupEvents.modifyEntriesEvent(GROUP_KEY).register((entries) -> addEntries(entries));
    }

    private static void addEntries(FabricItemGroupEntries itemGroup) {
        // Entries follow OBJS order, which is the order the items were registered in ModItems. Any
        // DefacedItem is left out.
        for (class_1792 item : ModItems.OBJS) {
            if (!(item instanceof DefacedItem)) {
                // Drop it in the item group
                itemGroup.method_45421(item);
            }
        }
    }
}

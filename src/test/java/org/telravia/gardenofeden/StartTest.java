/*
 * Checks that the mod starts as a whole: its mixins are applied, the effect of each entrypoint is
 * present, the registries hold the expected number of mod entries, the item group has the right
 * contents in the right order, and data generation writes the expected files. modIds counts only
 * entries whose namespace equals GardenOfEden.MOD_ID. The asserted counts are therefore totals for
 * the mod, and adding or removing any entry in those registries changes them.
 */
package org.telravia.gardenofeden;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.terraformersmc.modmenu.ModMenu;

import net.acoyt.acornlib.api.ALib;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.entities.ChainDisplayEntity;
import org.telravia.gardenofeden.registry.ModBlockEntities;
import org.telravia.gardenofeden.registry.ModBlocks;
import org.telravia.gardenofeden.registry.ModDataComponents;
import org.telravia.gardenofeden.registry.ModItemGroups;
import org.telravia.gardenofeden.registry.ModItems;
import org.telravia.gardenofeden.registry.ModKeybindings;
import org.telravia.gardenofeden.registry.ModDamageTypes;

class StartTest extends GameTest {
    /**
     * Streams every id in the registry and keeps those in the mod's namespace. Entries that other
     * namespaces add to the same registry do not affect the count.
     */
    private static long modIds(net.minecraft.class_2378<?> registry) {
        return registry.method_10235().stream().filter(id -> id.method_12836().equals(GardenOfEden.MOD_ID)).count();
    }

    @Test
    void modLoadsWithItsMixinsAndEntrypoints() throws Exception {
        // The mixin targets must be loaded before counting, so the applied total of 30 reflects
        // every mixin the mod declares.
        Main.loadMixinTargets();
        assertEquals(30, FabricLoaderImpl.INSTANCE.appliedMixinCount());
        // Each assertion's message names the entrypoint or integration whose effect it checks.
        assertTrue(class_7923.field_41178.method_10250(GardenOfEden.id("virtue")), "main");
        assertNotNull(ModKeybindings.USE_POWER, "client");
        assertTrue(ChainedComponent.KEY.isProvidedBy(bob), "cardinal-components");
        assertTrue(ModMenu.openConfigScreen(client(), GardenOfEden.MOD_ID), "modmenu");
    }

    @Test
    void registersItsContent() {
        assertEquals(6, modIds(class_7923.field_41178));
        assertEquals(3, modIds(class_7923.field_41177));
        // A freshly built display, not added to the world, already reads 20, the same value
        // EntitiesTest relies on.
        assertEquals(20, new ChainDisplayEntity(world()).method_6032());
        assertEquals(10, modIds(class_7923.field_41172));
        assertSame(ModBlocks.IDOL, class_7923.field_41175.method_10223(GardenOfEden.id("idol")));
        assertSame(ModBlockEntities.IDOL, class_7923.field_41181.method_10223(GardenOfEden.id("idol")));
        assertSame(ModDataComponents.TWO_HANDED, class_7923.field_49658.method_10223(GardenOfEden.id("two_handed")));
        assertNotNull(game.server.method_3734().method_9235().getRoot().getChild("rift"));
        assertTrue(class_7923.field_41192.method_10250(GardenOfEden.id("voice")));
        assertTrue(ResourceManagerHelper.BUILTIN_PACKS.stream().anyMatch(p -> p.id().equals(GardenOfEden.id("rekindled_virtue"))));
        assertTrue(ALib.MOD_DATA.containsKey(GardenOfEden.MOD_ID));
        // This registry comes from the server's registry manager rather than a static registry, so
        // the same namespace filter as modIds is written out inline.
        assertEquals(3, game.server.method_30611().method_30530(class_7924.field_42534).method_10235().stream().filter(id -> id.method_12836().equals(GardenOfEden.MOD_ID)).count());

        class_1761 group = ModItemGroups.ITEM_GROUP;
        assertEquals("Garden of Eden", group.method_7737().getString());
        assertSame(ModItems.VIRTUE, group.method_7747().method_7909());
        // The group must be populated through method_47306 before method_47313 returns its stacks.
        // The list below checks both the contents and their order.
        group.method_47306(new class_1761.class_8128(true, null));
        List<class_1792> items = group.method_47313().stream().map(s -> s.method_7909()).toList();
        assertEquals(List.of(ModItems.VIRTUE, ModItems.PROVIDENCE, ModItems.SERAPHIM, ModItems.WARDING_CREST, ModItems.IDOL_ITEM), items);
    }

    @Test
    void datagenWritesTheModsJson(@TempDir Path out) throws Exception {
        // Data generation writes into the temporary directory, and every path read below is
        // relative to it.
        FabricDataGenHelper.run(out);
        var lang = JsonParser.parseString(Files.readString(out.resolve("assets/gardenofeden/lang/en_us.json"))).getAsJsonObject();
        assertEquals("Virtue", lang.get("item.gardenofeden.virtue").getAsString());
        assertEquals("%1$s's fate was written in prophecy", lang.get("death.attack.prophecy.player").getAsString());
        var prophecy = JsonParser.parseString(Files.readString(out.resolve("data/gardenofeden/damage_type/prophecy.json"))).getAsJsonObject();
        assertEquals(1.2f, prophecy.get("exhaustion").getAsFloat());
        assertTrue(Files.readString(out.resolve("data/gardenofeden/tags/item/rifted.json")).contains("gardenofeden:providence"));
        // The shared bypass tag must list the ETCHED_CHAINED id in its full string form.
        assertTrue(Files.readString(out.resolve("data/minecraft/tags/damage_type/bypasses_armor.json")).contains(ModDamageTypes.ETCHED_CHAINED.method_29177().toString()));
        assertTrue(Files.readString(out.resolve("data/gardenofeden/loot_table/blocks/idol.json")).contains("gardenofeden:idol"));
        // Only the existence of this model file is checked, not its contents.
        assertTrue(Files.exists(out.resolve("assets/gardenofeden/models/item/virtue_pull_2.json")));
    }
}

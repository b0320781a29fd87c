/*
 * Common mod entry point that registers networking, the command, registries, server events, ALib
 * mod menu data and one built-in resource pack, in that order. It also keeps shared static state:
 * the running server, saved when it starts, and a list of delayed tasks. The server tick handler
 * counts those tasks down and runs them. Static helpers build mod-namespaced identifiers, start
 * the rift bang effect, test a stack against a registry key, and match one player UUID.
 */
package org.telravia.gardenofeden;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.UUID;

import net.acoyt.acornlib.api.ALib;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.telravia.gardenofeden.cmnd.RiftCommand;
import org.telravia.gardenofeden.components.world.WorldComponent;
import org.telravia.gardenofeden.registry.ModBlockEntities;
import org.telravia.gardenofeden.registry.ModBlocks;
import org.telravia.gardenofeden.registry.ModDataComponents;
import org.telravia.gardenofeden.registry.ModEntities;
import org.telravia.gardenofeden.registry.ModItemGroups;
import org.telravia.gardenofeden.registry.ModItems;
import org.telravia.gardenofeden.registry.ModNetworking;
import org.telravia.gardenofeden.registry.ModSounds;
import org.telravia.gardenofeden.util.ProjectileSchedule;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GardenOfEden implements ModInitializer {

    public static final String MOD_ID = "gardenofeden";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_ID);
    /**
     * Stays null until the server-started callback stores the running server.
     */
    public static MinecraftServer serverInstance = null;
    /**
     * Shared between the tick handler, which counts down and removes entries, and any code that
     * queues delayed work; it is emptied each time a server starts.
     */
    public static ArrayList<ProjectileSchedule> crossbowSchedules = new ArrayList<>();
    /**
     * The mod's accent colour: the mod menu entries, the built-in pack name, item names, tooltips,
     * HUD text and the credits.
     */
    public final static int color = 0xFF53FFF3;

    /**
     * Resolves to the identifier "gardenofeden:scratch" through id().
     */
    public static final class_2960 SCRATCH = id("scratch");
    /**
     * The three texts passed to ALib, all tinted with the accent colour; the second and third also
     * get an extra formatting.
     */
    private static final ALib.ModMenuData DATA = new ALib.ModMenuData(
            class_2561.method_43470("Garden of Eden.").method_54663(color),
            class_2561.method_43470("The rift mod lmao").method_54663(color).method_27692(class_124.field_1051),
            class_2561.method_43470("\"And so true came the day. The hour of finality draws near. Can you open your ears to listen to the sweet gospel of God? This for the rapture, as the skies shatter into hundreds of crystals, and the night becomes eternal across a dead sky.\"").method_54663(color).method_27692(class_124.field_1051));

    @Override
    public void onInitialize() {
        bootstrapNetworking();
        bootstrapCommands();
        bootstrapRegistries();
        bootstrapEvents();
        bootstrapALib();
        // Registered last, under the identifier "gardenofeden:rekindled_virtue", with its display
        // name in the accent colour.
        registerPack(GardenOfEden.id("rekindled_virtue"), class_2561.method_43470("Rekindled Virtue.").method_54663(color).method_27692(class_124.field_1056));
    }

    private void bootstrapCommands() {
        CommandRegistrationCallback.EVENT.register(new RiftCommand());
    }

    private void bootstrapRegistries() {
        ModItems.init();
        ModEntities.init();
        ModSounds.init();
        ModBlocks.init();
        ModBlockEntities.init();
        ModItemGroups.init();
        ModDataComponents.init();
    }

    private void bootstrapNetworking() {
        ModNetworking.init();
        ModNetworking.c2s();
    }

    private void bootstrapEvents() {
        ServerLifecycleEvents.SERVER_STARTED.register(minecraftServer -> {
            // Clearing here keeps tasks queued on an earlier server in the same process from
            // running on the new one.
            crossbowSchedules.clear();
            serverInstance = minecraftServer;
        });
        ServerTickEvents.START_SERVER_TICK.register(server -> {
                    // Count down each schedule and run it when it reaches zero
                    for (var crossbowSchedule: crossbowSchedules) {
                        // A schedule runs once its tick reaches zero. With tick 3 it runs on the
                        // third server tick; one added with tick 0 or less runs on the next one.
                        crossbowSchedule.tick -= 1;
                        if (crossbowSchedule.tick <= 0) {
                            crossbowSchedule.runnable.run();
                        }
                    }

                    // Finished tasks are removed after the loop, not inside it, because removing
                    // from an ArrayList during a for-each throws ConcurrentModificationException.
                    crossbowSchedules.removeIf((virtueCrossbowSchedule -> virtueCrossbowSchedule.tick <= 0));
                }

        );
    }

    private void bootstrapALib() {
        ALib.registerModData(MOD_ID, DATA);
    }


    /**
     * Starts the rift bang unless the world component's opening animation is still counting, in
     * which case nothing changes and no sound plays.
     */
    public static void bangRift(class_1937 world) {
        if (WorldComponent.KEY.get(world).openingAnimationTime > 0) {
            return;
        }
        // The timer is set to 90 and then synced, so clients receive the new value; with
        // openingAnimationTime at 0 this runs, with 1 or more it does not.
        WorldComponent.KEY.get(world).riftBangTime = 90;
        WorldComponent.KEY.sync(world);
        // Plays rift_bang at coordinates 0, 0, 0 with volume 1 and pitch 1.
        world.method_8486(0, 0, 0, ModSounds.rift_bang, class_3419.field_15250, 1, 1, false);

    }

    private static void registerPack(class_2960 packId, class_2561 name) {
        // If the container for MOD_ID is absent, the pack is silently not registered.
        FabricLoader.getInstance().getModContainer(MOD_ID).ifPresent((modContainer) -> {
            ResourceManagerHelper.registerBuiltinResourcePack(
                    packId,
                    modContainer,
                    name,
                    ResourcePackActivationType.NORMAL

            );
        });
    }

    /**
     * Puts the path in the mod namespace; for example, id("rekindled_virtue") gives
     * "gardenofeden:rekindled_virtue".
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    /**
     * Each voice pairs a serialized id with the formattings to apply; BISHOP carries two of them
     * and HERETIC three.
     */
    public enum Voices implements class_3542 {
        BISHOP("bishop", class_124.field_1064, class_124.field_1067),
        HERETIC("heretic", class_124.field_1079, class_124.field_1055, class_124.field_1067);

        public final String id;
        public final class_124[] formattings;
        /**
         * The codec encodes and decodes voices by the string that method_15434 returns, so
         * "bishop" maps to BISHOP.
         */
        public static final Codec<Voices> CODEC = class_3542.method_28140(Voices::values);

        Voices(String id, class_124 ... formattings) {
            this.id = id;
            this.formattings = formattings;
        }

        @Override
        public String method_15434() {
            return this.id;
        }
    }

    /**
     * Resolves the key to a registry entry through the world's registry manager, then reads the
     * stack component's value for that entry; only a value above zero counts as true.
     */
    public static boolean hasEnchant(class_1937 world, class_1799 stack, class_5321<class_1887> key) {
        return stack.method_58657().method_57536(world.method_30349().method_30530(class_7924.field_41265).method_40290(key)) > 0;
    }

    public static boolean isChem(class_1297 entity) {
        // True only for a player whose UUID equals this fixed value; any other entity type returns
        // false without the UUID being compared.
        return entity instanceof class_1657 player && player.method_5667().equals(UUID.fromString("a26e29f1-532e-4116-9112-ca18ea30d27f"));
    }
}

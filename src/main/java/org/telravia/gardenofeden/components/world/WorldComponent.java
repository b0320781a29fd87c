/*
 * Keeps per-world rift state and runs two timed effects, a short rift bang and a longer opening
 * sequence, as a Cardinal Components component that is saved to NBT and synced to clients. The
 * server counts the shared timers down in serverTick. It schedules a bang on a fixed world-time
 * interval, changes weather and time late in the opening, launches nearby players when the opening
 * ends, and syncs every tick. Each client copies the synced timers into its own c_ countdowns,
 * plays a sound when one starts, and turns the time left into a random camera-shake quaternion
 * held in static fields.
 */
package org.telravia.gardenofeden.components.world;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.registry.ModSounds;
import org.jetbrains.annotations.NotNull;
import org.joml.Quaternionf;
import org.joml.Random;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ClientTickingComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class WorldComponent
        implements AutoSyncedComponent, ServerTickingComponent, ClientTickingComponent {

    public static final ComponentKey<WorldComponent> KEY = ComponentRegistry
            .getOrCreate(class_2960.method_60655("gardenofeden", "gardenofeden"), WorldComponent.class);
    private final class_1937 world;

    public boolean hasRift = false;
    public int openingAnimationTime = -1;

    /**
     * Client-side copies of the server timers; -1 means idle, and clientTick only reloads them
     * from the synced values while they are -1.
     */
    public int c_openingAnimationTime = -1;

    /**
     * After rounding, these come to 1032, 750 and 283 ticks.
     */
    public static final int ANIMATION_TIME = (int) Math.round(51.615 * 20D);
    public static final int BUILDUP_TIME = (int) Math.round(37.478 * 20D);
    public static final int STUN_TIME = (int) Math.round(14.137 * 20D);

    public class_243 riftPos = new class_243(0, 240, 0);

    public int riftBangTime = -1;
    public int c_riftBangTime = -1;

    /**
     * These are static, so every instance shares one shake value; previousCameraShake holds the
     * value from the tick before.
     */
    public static Quaternionf cameraShake = new Quaternionf(0, 0, 0, 0);
    public static Quaternionf previousCameraShake = new Quaternionf(0, 0, 0, 0);

    public WorldComponent(class_1937 world) {
        this.world = world;
    }

    public void sync() {
        KEY.sync(this.world);
    }

    public static boolean hasLOSToRift(class_1657 player) {
        // Passes when the light level read at the player's block position is above 7.
        return player.method_37908().method_8314(class_1944.field_9284, player.method_24515()) > 7;
    }

    float easeInExpo(float x) {
        // x = 1 gives 1 and x = 0.5 gives 2^-5 = 0.03125. Zero is special-cased because the
        // formula alone would give 2^-10, not 0.
        return x == 0 ? 0 : (float) Math.pow(2, 10 * x - 10);
    }

    @Override
    public void clientTick() {
        if (c_riftBangTime >= 0) {
            c_riftBangTime--;
            previousCameraShake = new Quaternionf(cameraShake.x, cameraShake.y, cameraShake.z, cameraShake.w);
            // Shake fades linearly with the countdown. At 90 the strength is 0.05, so each
            // component lies within ±0.025; at 45 it is 0.025.
            float strength = ((c_riftBangTime / 90f) * 0.05f);
            cameraShake.set(((new Random().nextFloat() - 0.5f) * strength),
                    ((new Random().nextFloat() - 0.5f) * strength),
                    ((new Random().nextFloat() - 0.5f) * strength),
                    ((new Random().nextFloat() - 0.5f) * strength));
            // With these strengths, only the w clamp to ±0.01 can actually cut a value.
            cameraShake.set(
                    Math.clamp(cameraShake.x, -0.05f, 0.05f), Math.clamp(cameraShake.y, -0.05f, 0.05f),
                    Math.clamp(cameraShake.z, -0.05f, 0.05f),
                    Math.clamp(cameraShake.w, -0.01f, 0.01f));
        }

        if (c_openingAnimationTime >= 0) {
            c_openingAnimationTime--;
            // Shake is recomputed only while the countdown is above STUN_TIME. Below that, the
            // last value stays until both timers finish.
            if (c_openingAnimationTime > STUN_TIME) {
                previousCameraShake = new Quaternionf(cameraShake.x, cameraShake.y, cameraShake.z, cameraShake.w);
                // The progress t = (c - 283) / 750 is mapped to 1 - t before easing. At c = 1032,
                // t ≈ 0.9987 and the shake is almost zero; at c = 284 it nears 0.1, so the shake
                // builds toward the stun point.
                float strength = easeInExpo(
                        class_3532.method_16439(
                                (float) (c_openingAnimationTime - STUN_TIME) /
                                        BUILDUP_TIME,
                                1,
                                0)) * 0.1f;
                cameraShake.set(((new Random().nextFloat() - 0.5f) * strength),
                        ((new Random().nextFloat() - 0.5f) * strength),
                        ((new Random().nextFloat() - 0.5f) * strength),
                        ((new Random().nextFloat() - 0.5f) * strength));
                cameraShake.set(
                        Math.clamp(cameraShake.x, -0.05f, 0.05f),
                        Math.clamp(cameraShake.y, -0.05f, 0.05f),
                        Math.clamp(cameraShake.z, -0.05f, 0.05f),
                        Math.clamp(cameraShake.w, -0.01f, 0.01f));
            }
        } else if (c_riftBangTime <= 0) {
            // Reached only when the opening is idle and the bang is at 0 or below, so neither
            // effect leaves shake behind.
            cameraShake = new Quaternionf(0, 0, 0, 0);
            previousCameraShake = new Quaternionf(0, 0, 0, 0);
        }
        // A client countdown starts only when it is idle and the server reports an active timer.
        // Its sound plays once, at that moment.
        if (c_riftBangTime == -1 && riftBangTime != -1) {
            this.c_riftBangTime = riftBangTime;
            world.method_8486(0, 0, 0, ModSounds.rift_bang, class_3419.field_15250, 1, 1, false);
        }
        if (c_openingAnimationTime == -1 && openingAnimationTime != -1) {
            this.c_openingAnimationTime = openingAnimationTime;
            world.method_8486(0, 0, 0, ModSounds.rift_open, class_3419.field_15250, 1, 1, false);
        }
    }

    public void serverTick() {
        // The bang timer runs down even when hasRift is false, so a bang already under way still
        // ends.
        if (riftBangTime >= 0) {
            riftBangTime--;
        }
        if (hasRift) {
            // The remainder times 128 is zero only when the remainder is zero, so this fires when
            // world time is a multiple of 72000.
            if (world.method_8510() % 72000L * 128L == 0) {
                riftBangTime = 90;
            }
            if (openingAnimationTime >= 0) {
                openingAnimationTime--;
            }
            // Runs on the single tick where the opening countdown passes 60. It starts rain and
            // thunder for 1200 ticks and sets the time of day to 18000.
            if (openingAnimationTime == 60) {
                ((class_3218) world).method_27910(0, 1200, true, true);
                ((class_3218) world).method_29199(18000);
            }
            // When the opening finishes, players near the rift are sent high into the sky
            for (var player : world.method_18456()) {
                // Distance is measured horizontally, since y is zeroed on both points; any player
                // within 1500 blocks qualifies.
                if (player.method_19538().method_18805(1, 0, 1).method_1022(riftPos.method_18805(1, 0, 1)) < 1500
                        && openingAnimationTime == 0) {
                    ((class_3222) player).method_14251((class_3218) world, player.method_23317(),
                            player.method_23318() + 500, player.method_23321(), 0, 0);
                    player.field_6008 = 999999;
                    final var chained = ChainedComponent.KEY.get(player);
                    // Gives a respawn delay of 160 plus a random 0 to 40.
                    chained.timeUntilRespawn = 160 + player.method_59922().method_39332(0, 40);

                }
            }
        }

        // Resetting 0 to -1 right after the loop makes the launch happen on one tick only.
        if (openingAnimationTime == 0) {
            openingAnimationTime = -1;
        }
        // Syncs every tick so the client timers and riftPos follow the server.
        this.sync();
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        // Client c_ timers and camera shake are not written; only server state persists.
        tag.method_10549("x", riftPos.field_1352);
        tag.method_10549("y", riftPos.field_1351);
        tag.method_10549("z", riftPos.field_1350);
        tag.method_10556("hasRift", hasRift);
        tag.method_10569("openingTime", openingAnimationTime);
        tag.method_10569("bangTime", riftBangTime);
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        // Keys missing from the tag read as 0 or false, so an empty tag puts the rift at the
        // origin with both timers at 0, not -1.
        riftPos = new class_243(tag.method_10574("x"), tag.method_10574("y"), tag.method_10574("z"));
        openingAnimationTime = tag.method_10550("openingTime");
        riftBangTime = tag.method_10550("bangTime");
        hasRift = tag.method_10577("hasRift");
    }
}

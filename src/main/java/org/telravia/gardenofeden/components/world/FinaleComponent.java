/*
 * Drives a world-wide timed finale of rift bangs and player effects. begin prepares every player,
 * fires one bang and sets finaleActive. From then on, tick counts ticks and fires twelve counted,
 * accelerating bangs, then every 140 ticks a heavier bang that damages all players, shows cracks
 * and raises destroyStage, while chainSize shrinks from the fifth bang on. bang writes
 * riftBangTime into WorldComponent, and forceLook reads riftPos from it. reset returns the
 * counters to their start values; begin does not, so reset must run before a fresh start.
 */
package org.telravia.gardenofeden.components.world;

import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2183;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.components.entity.WardCrestComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.registry.ModDamageTypes;
import org.telravia.gardenofeden.registry.ModSounds;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent;

public class FinaleComponent implements AutoSyncedComponent, CommonTickingComponent {

    public static final ComponentKey<FinaleComponent> KEY = ComponentRegistry.getOrCreate(GardenOfEden.id("finale"), FinaleComponent.class);
    private final class_1937 world;
    private boolean finaleActive = false;
    private boolean cracksVisible = false;
    private boolean finalStage = false;

    private float chainSize = 1.0f;

    private int ticks = 0;
    private int bangs = 0;
    /**
     * Gap used for the next counted bang; it falls by 5 after each bang while above 15, so it runs
     * 60, 55, 50 and so on down to 15, then stays there.
     */
    private int delayBangs = 60;
    private int destroyStage = 0;

    public FinaleComponent(class_1937 world) {
        this.world = world;
    }
    /**
     * Returns 1 - 2^(-10x), with x of exactly 1 mapped to 1; for x = 0.5 this gives 0.96875.
     */
    public static float easeOutExpo(float x) {
        return (float) (x == 1 ? 1 : 1 - Math.pow(2, -10 * x));
    }
    @Override
    public void tick() {
        if (finaleActive) {
            this.ticks++;
            if (this.bangs < 12) {
                // A bang fires when ticks is a multiple of the current delay, not a full delay
                // after the last bang; starting from ticks 0, the counted bangs land at 60, 110,
                // 150, 180, 200, 210, 240, 250, 260, 270, 285 and 300.
                if (this.ticks % this.delayBangs == 0) {
                    bang();
                    // bangs advances even when bang() returns early during the opening animation,
                    // so suppressed bangs still count toward the twelve.
                    this.bangs++;
                    if (this.delayBangs > 15) {
                        this.delayBangs-= 5;
                    }
                }
            } else {
                // After the twelfth counted bang this branch takes over and fires at each multiple
                // of 140, so from ticks 0 the first pulse comes at 420.
                if (this.ticks % 140 == 0) {
                    bang();
                    cracksVisible = true;
                    world.method_18456().forEach(pe -> {
                        // Every player takes 2 damage through the PROPHECY damage type on each
                        // 140-tick pulse.
                        pe.method_5643(pe.method_48923().method_48795(ModDamageTypes.PROPHECY), 2f);
                    });
                    world.method_8486(0.0, 0.0, 0.0, ModSounds.rift_bang, class_3419.field_15250, 6, 5, false);
                    world.method_8486(0.0, 0.0, 0.0, ModSounds.rift_glass, class_3419.field_15250, 1, world.method_8409().method_39332(1,3), false);
                    world.method_8486(0.0, 0.0, 0.0, class_3417.field_14865, class_3419.field_15250, 4, world.method_8409().method_39332(1,3), false);
                    // destroyStage has no upper bound here; it grows by one per pulse until reset.
                    destroyStage++;
                    forceLook();
                }
            }
            // From the fifth counted bang on, chainSize shrinks by 0.01 per tick, so from 1.0 it
            // reaches about zero after roughly 100 ticks; it stops once it is no longer above
            // zero.
            if (this.bangs  >= 5) {
                if (this.chainSize > 0) {
                   this.chainSize -= 0.01f;
                }
            }
            sync();
        }
    }

    public void bang() {
        // Bangs are suppressed while WorldComponent's openingAnimationTime is still positive.
        if (WorldComponent.KEY.get(world).openingAnimationTime > 0) {
            return;
        }
        WorldComponent.KEY.get(world).riftBangTime = 90;
        WorldComponent.KEY.sync(world);
        // Volume and pitch follow the counted bangs: with bangs at 2 the sound plays at volume 3
        // and pitch 0.5.
        world.method_8486(0.0, 0.0, 0.0, ModSounds.rift_bang, class_3419.field_15250, 1 + this.bangs, 1 - ((float)this.bangs / 4), false);
    }

    public void begin() {
        // Only a server world gets method_29199(18000L); the player loop below runs for whatever
        // world this is.
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_29199(18000L);
        }

        this.world.method_18456().forEach(pe -> {
            var chains = ChainedComponent.KEY.get(pe);
            // The message goes only to players who had riftPowered set, and clearing the flag
            // means each of them sees it once.
            if (chains.riftPowered) {
                chains.riftPowered = false;
                pe.method_7353(class_2561.method_43470("You feel something fade within you.").method_27692(class_124.field_1075), true);
            }
            WardCrestComponent.KEY.get(pe).setDuration(0);
            // Each player's ChainedComponent is synced on its own, since it belongs to the player
            // and not to this world component.
            chains.chainTime = 120;
            chains.sync();
        });
        // This opening bang is not counted in bangs, so twelve counted bangs still follow in tick.
        bang();
        forceLook();
        this.finaleActive = true;
        sync();
    }

    public void reset() {
        this.delayBangs = 60;
        this.bangs = 0;
        this.ticks  = 0;
        this.finaleActive = false;
        this.chainSize = 1;
        this.destroyStage = 0;
        cracksVisible = false;
        sync();
    }

    public void forceLook() {
        var rift = WorldComponent.KEY.get(world);
        this.world.method_18456().forEach(pe -> {
            // Only class_3222 instances receive method_5702, aimed at WorldComponent's riftPos
            // with anchor field_9851.
            if (pe instanceof class_3222 spe) {
                spe.method_5702(class_2183.class_2184.field_9851, rift.riftPos);
            }
        });
    }
    public void sync() {
        KEY.sync(this.world);
    }

    @Override
    public void readFromNbt(class_2487 nbt, class_7225.class_7874 wrapperLookup) {
        finaleActive = nbt.method_10577("FinaleActive");
        finalStage = nbt.method_10577("FinalStage");
        chainSize = nbt.method_10583("ChainSize");
        ticks = nbt.method_10550("Ticks");
        bangs = nbt.method_10550("Bangs");
        delayBangs = nbt.method_10550("DelayBangs");
        destroyStage = nbt.method_10550("DestroyStage");
        cracksVisible = nbt.method_10577("CracksVisible");
    }

    @Override
    public void writeToNbt(class_2487 nbt, class_7225.class_7874 wrapperLookup) {
        nbt.method_10556("FinaleActive", finaleActive);
        nbt.method_10556("CracksVisible", cracksVisible);
        nbt.method_10556("FinalStage", finalStage);
        nbt.method_10548("ChainSize", chainSize);
        nbt.method_10569("Ticks", ticks);
        nbt.method_10569("Bangs", bangs);
        nbt.method_10569("DelayBangs", delayBangs);
        nbt.method_10569("DestroyStage", destroyStage);
    }

    public boolean isFinaleActive() {
        return finaleActive;
    }

    /**
     * Setters sync at once, so clients see the change without waiting for a tick.
     */
    public void setFinaleActive(boolean finaleActive) {
        this.finaleActive = finaleActive;
        sync();
    }

    public float getChainSize() {
        return chainSize;
    }

    public void setChainSize(float chainSize) {
        this.chainSize = chainSize;
        sync();
    }

    public boolean isCracksVisible() {
        return cracksVisible;
    }

    public int getDestroyStage() {
        return destroyStage;
    }

}

/*
 * Runs a fixed 600-tick world sequence started by activate, which plays a sound to each player,
 * resets ticks and marks the sequence active. On each active tick chainMult rises by 2 until tick
 * 420 and falls by 2 afterwards. At tick 420 it broadcasts a chat message when a server is
 * available, then shakes and flashes each player's screen. The sequence switches itself off at
 * tick 600 and syncs on each active tick, so clients can read chainMult through getChainMult.
 */
package org.telravia.gardenofeden.components.world;

import com.nitron.nitrogen.util.interfaces.ScreenShaker;

import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.components.entity.ScreenFlashComponent;
import org.telravia.gardenofeden.registry.ModSounds;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent;

public class RynSequenceComponent implements AutoSyncedComponent, CommonTickingComponent {

    public static final ComponentKey<RynSequenceComponent> KEY = ComponentRegistry.getOrCreate(GardenOfEden.id("ryn_sequence"), RynSequenceComponent.class);
    private final class_1937 world;

    private boolean active = false;
    private int ticks = 0;
    private int chainMult = 0;

    private static final int FULL_LENGTH = 600;
    private static final int TICKS_TILL_BOOM = 420;
    private static final int MAX_CHAIN_ROT_MULT = 64;

    public RynSequenceComponent(class_1937 world) {
        this.world = world;
    }

    @Override
    public void tick() {
        if (active) {
            this.ticks++;
            // The clamp runs before the step, so the stored value can reach 66 on the way up and
            // -1 on the way down; from 0 it reads 3 after the first tick, 2n+1 after tick n, and
            // 66 from tick 33.
            this.chainMult = class_3532.method_15340(this.chainMult, 1, MAX_CHAIN_ROT_MULT);
            if (this.ticks < TICKS_TILL_BOOM) {
                this.chainMult+=2;
            } else {
                this.chainMult-=2;
            }

            if (this.ticks == TICKS_TILL_BOOM) {
                // When method_8503 returns null the message is skipped, but the shakes and flashes
                // below still run.
                if (world.method_8503() != null) {
                    world.method_8503().method_3760().method_43514(class_2561.method_43470("quietlark has grasped the throne of divinity").method_54663(GardenOfEden.color), false);
                }
                this.world.method_18456().forEach(pe -> {
                    // Only players that implement ScreenShaker are shaken, while every player gets
                    // the flash.
                    if (pe instanceof ScreenShaker screenShaker) {
                        screenShaker.addScreenShake(2, 90);
                    }
                    ScreenFlashComponent.KEY.get(pe).flash();
                });
            }
            if (this.ticks >= FULL_LENGTH) {
                // chainMult keeps its last value when the sequence ends, and activate does not
                // reset it, so a new run starts from there.
                active = false;
            }
            sync();
        }
    }

    public void activate() {
        this.world.method_18456().forEach(pe -> {
            pe.method_17356(ModSounds.letitcommence, class_3419.field_15250, 1, 1);
        });
        this.active = true;
        this.ticks = 0;
        sync();
    }
    
    public void sync() {
        KEY.sync(this.world);
    }

    @Override
    public void readFromNbt(class_2487 nbt, class_7225.class_7874 wrapperLookup) {
        this.active = nbt.method_10577("Active");
        this.ticks = nbt.method_10550("Ticks");
        this.chainMult = nbt.method_10550("ChainMult");
    }

    @Override
    public void writeToNbt(class_2487 nbt, class_7225.class_7874 wrapperLookup) {
        nbt.method_10556("Active", this.active);
        nbt.method_10569("Ticks", this.ticks);
        nbt.method_10569("ChainMult", this.chainMult);
    }

    public int getChainMult() {
        return chainMult;
    }
}

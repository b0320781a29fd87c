/*
 * Holds a per-player fist flag and charge count, stores both in NBT and syncs after each change.
 * inc() raises the count up to a cap. useKeybinding and attack share the same
 * spendCharge-then-lockAround path. They differ only in radius, and the key also plays a sound.
 * The lock itself is written onto each victim's RynVictimComponent, so the timer and its countdown
 * live on the targets, not here.
 */
package org.telravia.gardenofeden.components.entity;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.registry.ModSounds;
import org.jetbrains.annotations.NotNull;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;

/**
 * The Ryn fist. A fired Virtue shot adds a charge, up to MAX_CHARGES. The power key and a
 * bare-handed hit each spend one charge to make the living entities around the player Ryn victims
 * for LOCK_TICKS. Synced for the HUD and the halo.
 */
public class RynComponent implements AutoSyncedComponent {
    public static final ComponentKey<RynComponent> KEY = ComponentRegistry.getOrCreate(GardenOfEden.id("ryn"), RynComponent.class);
    /**
     * inc() clamps to this: at 5 charges, min(5 + 1, 5) leaves 5.
     */
    private static final int MAX_CHARGES = 5;
    private static final int LOCK_TICKS = 200;
    /**
     * The key reaches four times as far as a bare-handed hit, 16 against 4 blocks.
     */
    private static final double KEY_RADIUS = 16;
    private static final double HIT_RADIUS = 4;
    private final class_1657 player;
    private boolean fistActive = false;
    private int fistCharges = 0;

    public RynComponent(class_1657 player) {
        this.player = player;
    }

    public void sync() {
        KEY.sync(this.player);
    }

    public boolean isFistActive() {
        return fistActive;
    }

    public void setFistActive(boolean fistActive) {
        this.fistActive = fistActive;
        sync();
    }

    public int getFistCharges() {
        return fistCharges;
    }

    public void inc() {
        fistCharges = Math.min(fistCharges + 1, MAX_CHARGES);
        sync();
    }

    /**
     * The sound plays only when a charge was actually spent; with null as the first argument no
     * player is excluded from hearing it.
     */
    public void useKeybinding() {
        if (spendCharge()) {
            lockAround(KEY_RADIUS);
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ModSounds.powerchain, class_3419.field_15248, 1f, 1f);
        }
    }

    public void attack() {
        if (spendCharge()) {
            lockAround(HIT_RADIUS);
        }
    }

    /**
     * At zero it returns false without syncing, so the count never goes below 0 and a failed use
     * sends nothing.
     */
    private boolean spendCharge() {
        if (fistCharges <= 0) {
            return false;
        }
        fistCharges--;
        sync();
        return true;
    }

    /**
     * The box query grows the player's bounding box by radius on every side, then the filter trims
     * that cube to a sphere and drops the player itself. With radius 4, an entity 3 blocks off
     * each way is about 5.2 away and is skipped. Locks are set, not added, so a second hit resets
     * victims to LOCK_TICKS.
     */
    private void lockAround(double radius) {
        player.method_37908().method_8390(class_1309.class, player.method_5829().method_1014(radius), target -> target != player && target.method_5739(player) <= radius)
                .forEach(target -> RynVictimComponent.KEY.get(target).setLockTicks(LOCK_TICKS));
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        tag.method_10556("fistActive", fistActive);
        tag.method_10569("fistCharges", fistCharges);
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        // Missing keys read back as false and 0, so a fresh tag gives an inactive fist with no
        // charges.
        fistActive = tag.method_10577("fistActive");
        fistCharges = tag.method_10550("fistCharges");
    }
}

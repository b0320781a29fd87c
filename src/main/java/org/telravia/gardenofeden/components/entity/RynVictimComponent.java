/*
 * Holds one countdown that any caller restarts through setLockTicks. The server lowers it by one
 * each tick while it is above 0 and syncs every step. Setting it again replaces the remaining
 * time, so two fist uses in a row leave 200 ticks, not 400.
 */
package org.telravia.gardenofeden.components.entity;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.GardenOfEden;
import org.jetbrains.annotations.NotNull;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

/**
 * Set by a Ryn fist. While lockTicks is above 0 the entity's rift weapons are locked. It counts
 * down on the server and is synced, since the client shows the locked weapons.
 */
public class RynVictimComponent implements AutoSyncedComponent, ServerTickingComponent {
    public static final ComponentKey<RynVictimComponent> KEY = ComponentRegistry.getOrCreate(GardenOfEden.id("ryn_victim"), RynVictimComponent.class);
    private final class_1309 entity;
    private int lockTicks = 0;

    public RynVictimComponent(class_1309 entity) {
        this.entity = entity;
    }

    public void sync() {
        KEY.sync(this.entity);
    }

    public int getLockTicks() {
        return lockTicks;
    }

    /**
     * Any value is accepted, but serverTick only counts down from above 0, so a zero or negative
     * value stays where it is.
     */
    public void setLockTicks(int lockTicks) {
        this.lockTicks = lockTicks;
        sync();
    }

    /**
     * Syncs once per counted tick, so a 200-tick lock sends 200 updates; at 0 nothing is sent.
     */
    @Override
    public void serverTick() {
        if (lockTicks > 0) {
            lockTicks--;
            sync();
        }
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        tag.method_10569("lockTicks", lockTicks);
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        // A tag without lockTicks reads as 0, meaning unlocked.
        lockTicks = tag.method_10550("lockTicks");
    }
}

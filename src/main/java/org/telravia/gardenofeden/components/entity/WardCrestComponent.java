/*
 * Keeps one signed tick count per player. The server lowers it only while it is above 0 and syncs
 * each step, so 0 and negative values hold until setDuration or activate changes them. activate
 * restarts the count at WARD_TICKS instead of adding to what is left.
 */
package org.telravia.gardenofeden.components.entity;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.GardenOfEden;
import org.jetbrains.annotations.NotNull;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

/**
 * A player's ward. activate() starts WARD_TICKS of ward, counted down on the server while above
 * 0; a binding shot may leave it negative, where it stays. Synced for the HUD.
 */
public class WardCrestComponent implements AutoSyncedComponent, ServerTickingComponent {
    public static final ComponentKey<WardCrestComponent> KEY = ComponentRegistry.getOrCreate(GardenOfEden.id("ward_crest"), WardCrestComponent.class);
    /**
     * At 20 ticks a second this is ten minutes; one tick later the HUD shows 09:59, as the client
     * test checks.
     */
    private static final int WARD_TICKS = 12000;
    private final class_1657 player;
    private int duration = 0;

    public WardCrestComponent(class_1657 player) {
        this.player = player;
    }

    public void sync() {
        KEY.sync(this.player);
    }

    public void activate() {
        setDuration(WARD_TICKS);
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Any value is stored and synced as given; a negative value is never counted back toward 0.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        sync();
    }

    @Override
    public void serverTick() {
        // Syncing every counted tick is what keeps the HUD countdown moving on clients.
        if (duration > 0) {
            duration--;
            sync();
        }
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        tag.method_10569("duration", duration);
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        duration = tag.method_10550("duration");
    }
}

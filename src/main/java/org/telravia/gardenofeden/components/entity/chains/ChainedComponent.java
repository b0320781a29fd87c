package org.telravia.gardenofeden.components.entity.chains;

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
 * Chain state of a living entity. The server counts chainTime and timeUntilRespawn down by one a
 * tick to 0 and syncs each step, so clients see the chains fade and the respawn countdown.
 */
public class ChainedComponent implements AutoSyncedComponent, ServerTickingComponent {
    public static final ComponentKey<ChainedComponent> KEY = ComponentRegistry.getOrCreate(GardenOfEden.id("chained"), ChainedComponent.class);
    private final class_1309 entity;
    public int chainTime = 0;
    public boolean chained = false;
    public boolean riftPowered = false;
    public int timeUntilRespawn = 0;
    /**
     * Client-side flag for the charge loop sound. It is neither saved nor synced.
     */
    public boolean playingCrossbowSound = false;

    public ChainedComponent(class_1309 entity) {
        this.entity = entity;
    }

    public void sync() {
        KEY.sync(this.entity);
    }

    @Override
    public void serverTick() {
        if (chainTime > 0 || timeUntilRespawn > 0) {
            if (chainTime > 0) chainTime--;
            if (timeUntilRespawn > 0) timeUntilRespawn--;
            sync();
        }
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        tag.method_10569("chainTime", chainTime);
        tag.method_10556("chained", chained);
        tag.method_10556("riftPowered", riftPowered);
        tag.method_10569("timeUntilRespawn", timeUntilRespawn);
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        chainTime = tag.method_10550("chainTime");
        chained = tag.method_10577("chained");
        riftPowered = tag.method_10577("riftPowered");
        timeUntilRespawn = tag.method_10550("timeUntilRespawn");
    }
}

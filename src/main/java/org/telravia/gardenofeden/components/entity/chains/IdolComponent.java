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
 * Set by a powered idol nearby. Each load() holds the entity idoled for HOLD_TICKS, so it stays
 * idoled while an idol renews it every tick and is freed shortly after. Synced, because the
 * mining check runs on both sides.
 */
public class IdolComponent implements AutoSyncedComponent, ServerTickingComponent {
    public static final ComponentKey<IdolComponent> KEY = ComponentRegistry.getOrCreate(GardenOfEden.id("idol"), IdolComponent.class);
    private static final int HOLD_TICKS = 10;
    private final class_1309 entity;
    private int idoledTicks = 0;

    public IdolComponent(class_1309 entity) {
        this.entity = entity;
    }

    public void sync() {
        KEY.sync(this.entity);
    }

    public void load() {
        idoledTicks = HOLD_TICKS;
        sync();
    }

    public int getIdoledTicks() {
        return idoledTicks;
    }

    @Override
    public void serverTick() {
        if (idoledTicks > 0) {
            idoledTicks--;
            sync();
        }
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        tag.method_10569("idoledTicks", idoledTicks);
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        idoledTicks = tag.method_10550("idoledTicks");
    }
}

/*
 * Registered under the hearth id and built with the entity it belongs to. It has no data of its
 * own, so its NBT write and read do nothing. It implements neither syncing nor ticking, so it
 * never sends updates or runs per tick.
 */
package org.telravia.gardenofeden.components.entity.chains;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.GardenOfEden;
import org.jetbrains.annotations.NotNull;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;

/**
 * Attached to every living entity. Nothing reads or sets anything on it yet, so it holds no state.
 */
public class HearthComponent implements Component {
    public static final ComponentKey<HearthComponent> KEY = ComponentRegistry.getOrCreate(GardenOfEden.id("hearth"), HearthComponent.class);
    /**
     * Stored at construction but not read by any method here.
     */
    private final class_1309 entity;

    public HearthComponent(class_1309 entity) {
        this.entity = entity;
    }

    /**
     * Writes nothing, so a saved entity carries no hearth keys.
     */
    @Override
    public void writeToNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
    }
}

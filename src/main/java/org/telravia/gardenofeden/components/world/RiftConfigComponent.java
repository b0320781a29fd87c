/*
 * Holds three world-wide rift settings: whether the rift bangs, whether weapons may be used, and a
 * rift radius that starts at 240. Each setter stores its value and syncs the whole component to
 * clients at once. The values persist under the tag keys RiftBang, WeaponsUsable and RiftRadius.
 */
package org.telravia.gardenofeden.components.world;

import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.GardenOfEden;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;

public class RiftConfigComponent implements AutoSyncedComponent {
    public static final ComponentKey<RiftConfigComponent> KEY = ComponentRegistry.getOrCreate(GardenOfEden.id("rift_config"), RiftConfigComponent.class);
    private final class_1937 world;

    private boolean riftBanging = true;
    private boolean weaponsUsable = true;
    /**
     * Starting value for a component that has not yet read a tag; readFromNbt replaces it with
     * whatever the tag holds.
     */
    private int riftRadius = 240;

    public RiftConfigComponent(class_1937 world) {
        this.world = world;
    }

    public void sync() {
        KEY.sync(this.world);
    }

    @Override
    public void readFromNbt(class_2487 nbt, class_7225.class_7874 wrapperLookup) {
        // The tag key RiftBang differs from the field name riftBanging, so any rename must change
        // writeToNbt and readFromNbt together.
        this.riftBanging = nbt.method_10577("RiftBang");
        this.weaponsUsable = nbt.method_10577("WeaponsUsable");
        this.riftRadius = nbt.method_10550("RiftRadius");
    }

    @Override
    public void writeToNbt(class_2487 nbt, class_7225.class_7874 wrapperLookup) {
        nbt.method_10556("RiftBang", this.riftBanging);
        nbt.method_10556("WeaponsUsable", this.weaponsUsable);
        nbt.method_10569("RiftRadius", this.riftRadius);
    }

    public boolean isRiftBanging() {
        return riftBanging;
    }

    public void setRiftBanging(boolean riftBanging) {
        this.riftBanging = riftBanging;
        sync();
    }

    public boolean isWeaponsUsable() {
        return weaponsUsable;
    }

    public void setWeaponsUsable(boolean weaponsUsable) {
        this.weaponsUsable = weaponsUsable;
        sync();
    }

    public int getRiftRadius() {
        return riftRadius;
    }

    public void setRiftRadius(int riftRadius) {
        this.riftRadius = riftRadius;
        sync();
    }
}

/*
 * flash() sets the counter to FLASH_TICKS and syncs once. After that, each side lowers its own
 * copy every tick with no further sync, so the client fades locally. getOpacity maps the counter
 * linearly onto 0 to 1.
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
import org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent;

/**
 * A white flash over the player's screen. flash() starts it at full opacity; it fades to 0 over
 * FLASH_TICKS, counted on both sides, and ScreenFlashMixin draws it on the client.
 */
public class ScreenFlashComponent implements AutoSyncedComponent, CommonTickingComponent {
    public static final ComponentKey<ScreenFlashComponent> KEY = ComponentRegistry.getOrCreate(GardenOfEden.id("screen_flash"), ScreenFlashComponent.class);
    private static final int FLASH_TICKS = 20;
    private final class_1657 player;
    private int flashTicks = 0;

    public ScreenFlashComponent(class_1657 player) {
        this.player = player;
    }

    public void sync() {
        KEY.sync(this.player);
    }

    public void flash() {
        // A second flash during a fade jumps back to full opacity rather than stacking.
        flashTicks = FLASH_TICKS;
        sync();
    }

    /**
     * Linear fade: 10 ticks after flash() the counter is 10, and 10 / 20 gives 0.5; at 0 it
     * returns 0.
     */
    public float getOpacity() {
        return flashTicks / (float) FLASH_TICKS;
    }

    /**
     * tick runs on both sides, so the server copy also reaches 0 and a later sync or save carries
     * no leftover flash.
     */
    @Override
    public void tick() {
        if (flashTicks > 0) {
            flashTicks--;
        }
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        tag.method_10569("flashTicks", flashTicks);
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        flashTicks = tag.method_10550("flashTicks");
    }
}

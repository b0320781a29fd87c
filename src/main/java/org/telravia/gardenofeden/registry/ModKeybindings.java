/*
 * Registers the use-power key on the client. At the start of every client tick, it sends a
 * UsePowerPayload while field_1724 is set and the key's method_1434 check passes.
 */
package org.telravia.gardenofeden.registry;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.networking.c2s.UsePowerPayload;
import org.lwjgl.glfw.GLFW;

public class ModKeybindings {
    public static class_304 USE_POWER;

    public static void clientInit() {
        USE_POWER = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.goe.use_power",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "category.goe"));

        // Runs after the assignment above, since the tick listener reads USE_POWER on every tick.
        bootstrapPressDetection();
    }

    private static void bootstrapPressDetection() {
        ClientTickEvents.START_CLIENT_TICK.register(minecraftClient -> {
            if (minecraftClient.field_1724 != null && USE_POWER.method_1434()) {
                try {
                    UsePowerPayload.send();
                } catch (Exception e) {
                    GardenOfEden.LOG.error("Failed to send UsePowerPayload");
                }
            }
        });
    }
}

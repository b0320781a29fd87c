/*
 * Client-to-server packet with no fields that asks the server to use the sender's power. send()
 * posts an empty instance from the client. On the server, Reciever looks up the sender's
 * RynComponent and calls useKeybinding only when isFistActive is true, so a press without an
 * active fist does nothing.
 */
package org.telravia.gardenofeden.networking.c2s;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.components.entity.RynComponent;

public record UsePowerPayload() implements class_8710 {
    public static final class_8710.class_9154<UsePowerPayload> ID = new class_8710.class_9154<>(GardenOfEden.id("use_power"));
    /**
     * The codec is built around one prebuilt instance; with no fields there is nothing to encode.
     */
    public static final class_9139<class_9129, UsePowerPayload> CODEC = class_9139.method_56431(new UsePowerPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void send() {
        ClientPlayNetworking.send(new UsePowerPayload());
    }

    public static class Reciever implements ServerPlayNetworking.PlayPayloadHandler<UsePowerPayload> {

        @Override
        public void receive(UsePowerPayload usePowerPayload, ServerPlayNetworking.Context context) {
            class_1657 player = context.player();

            // The component is looked up on the player taken from the packet context, so the
            // effect applies to the sender only.
            RynComponent ryn = RynComponent.KEY.get(player);

            if (ryn.isFistActive()) {
                ryn.useKeybinding();
            }
        }
    }
}

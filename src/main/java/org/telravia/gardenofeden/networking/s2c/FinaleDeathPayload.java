/*
 * Server-to-client packet with no fields that ends the finale on the receiving client. Its
 * Receiver opens a new FinaleEndScreen through method_1507 and plays class_3417.field_14865 to the
 * client player at volume and pitch 1.
 */
package org.telravia.gardenofeden.networking.s2c;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.client.screen.FinaleEndScreen;

public record FinaleDeathPayload() implements class_8710 {
    public static final class_8710.class_9154<FinaleDeathPayload> ID = new class_8710.class_9154<>(GardenOfEden.id("finale_death"));
    /**
     * Decoding yields the one prebuilt empty instance.
     */
    public static final class_9139<class_9129, FinaleDeathPayload> CODEC = class_9139.method_56431(new FinaleDeathPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static class Receiver implements ClientPlayNetworking.PlayPayloadHandler<FinaleDeathPayload> {

        @Override
        public void receive(FinaleDeathPayload payload, ClientPlayNetworking.Context context) {
            // The screen is opened before the sound plays, and the sound goes through field_1724,
            // the client's own player.
            context.client().method_1507(new FinaleEndScreen());
            context.client().field_1724.method_17356(class_3417.field_14865, class_3419.field_15250, 1f, 1f);
        }
    }
}

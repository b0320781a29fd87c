/*
 * The client calls send(), which transmits an empty payload. The server handler takes the sender
 * from the networking context and adds a ban entry for that player's profile with REASON. It then
 * disconnects the player with the same text. Since the payload has no fields, the server acts only
 * on who sent it.
 */
package org.telravia.gardenofeden.networking.c2s;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3336;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.telravia.gardenofeden.GardenOfEden;

/**
 * Carries no fields. Sent when the finale screen closes; the server then bans the sender and
 * disconnects them.
 */
public record BanPlayerFinalePayload() implements class_8710 {
    public static final class_8710.class_9154<BanPlayerFinalePayload> ID = new class_8710.class_9154<>(GardenOfEden.id("ban_player_finale"));
    /**
     * A unit codec writes no bytes and always decodes to this one instance.
     */
    public static final class_9139<class_9129, BanPlayerFinalePayload> CODEC = class_9139.method_56431(new BanPlayerFinalePayload());
    /**
     * The same text is stored on the ban entry and shown as the disconnect message.
     */
    private static final String REASON = "This Realm's Fate was written in prophecy.";

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void send() {
        ClientPlayNetworking.send(new BanPlayerFinalePayload());
    }

    public static class Reciever implements ServerPlayNetworking.PlayPayloadHandler<BanPlayerFinalePayload> {

        @Override
        public void receive(BanPlayerFinalePayload payload, ServerPlayNetworking.Context context) {
            class_3222 player = context.player();

            // The ban is recorded before the disconnect, so the profile is already banned when the
            // connection closes and a reconnect is refused.
            context.server().method_3760().method_14563().method_14633(new class_3336(player.method_7334(), REASON));
            // Disconnects through the player's network handler with REASON as the shown message.
            player.field_13987.method_52396(class_2561.method_43470(REASON));
        }
    }
}

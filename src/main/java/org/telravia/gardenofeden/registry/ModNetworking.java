/*
 * Wires the mod's three payloads. init registers their IDs and codecs by direction, c2s attaches
 * the server handlers for the two client-to-server payloads, and s2c attaches the client handler
 * for FinaleDeathPayload. The handlers are keyed by these same IDs, so init's registrations are
 * meant to be in place before c2s or s2c run.
 */
package org.telravia.gardenofeden.registry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.telravia.gardenofeden.networking.c2s.BanPlayerFinalePayload;
import org.telravia.gardenofeden.networking.c2s.UsePowerPayload;
import org.telravia.gardenofeden.networking.s2c.FinaleDeathPayload;

public class ModNetworking {
    public static void init() {
        PayloadTypeRegistry.playC2S().register(UsePowerPayload.ID, UsePowerPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(BanPlayerFinalePayload.ID, BanPlayerFinalePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(FinaleDeathPayload.ID, FinaleDeathPayload.CODEC);
    }

    public static void c2s() {
        ServerPlayNetworking.registerGlobalReceiver(UsePowerPayload.ID, new UsePowerPayload.Reciever());
        ServerPlayNetworking.registerGlobalReceiver(BanPlayerFinalePayload.ID, new BanPlayerFinalePayload.Reciever());
    }

    /**
     * Marked client-only, so it is to be called only from client-side code.
     */
    @Environment(EnvType.CLIENT)
    public static void s2c() {
        ClientPlayNetworking.registerGlobalReceiver(FinaleDeathPayload.ID, new FinaleDeathPayload.Receiver());
    }
}

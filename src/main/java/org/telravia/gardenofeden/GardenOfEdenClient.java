/*
 * Client entry point that registers the config, HUD, world and feature render handlers, entity
 * renderers, model predicates, layers, keybindings and the server-to-client side of networking. It
 * keeps a static tick counter that is bumped at the start of every client tick.
 */
package org.telravia.gardenofeden;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

import org.telravia.gardenofeden.client.event.AddFeatureRenderersEvent;
import org.telravia.gardenofeden.client.event.ChainOverlayRenderEvent;
import org.telravia.gardenofeden.client.event.ChainRenderEvent;
import org.telravia.gardenofeden.client.event.RynHudEvent;
import org.telravia.gardenofeden.client.event.WardCrestDurationEvent;
import org.telravia.gardenofeden.client.event.platform.RiftRenderPlatform;
import org.telravia.gardenofeden.client.render.entity.BanishEntityRenderer;
import org.telravia.gardenofeden.client.render.entity.ChainDisplayEntityRenderer;
import org.telravia.gardenofeden.client.render.entity.RiftBeamEntityRenderer;
import org.telravia.gardenofeden.registry.ModEntities;
import org.telravia.gardenofeden.registry.ModKeybindings;
import org.telravia.gardenofeden.registry.ModModelLayers;
import org.telravia.gardenofeden.registry.ModModelPredicates;
import org.telravia.gardenofeden.registry.ModNetworking;

public class GardenOfEdenClient implements ClientModInitializer {

    /**
     * Counts client ticks since startup, increasing by one per tick whether or not a player
     * exists.
     */
    public static int age = 0;
    public static float shakeAge=0;


    private void bootstrapEvents() {
        HudRenderCallback.EVENT.register(new WardCrestDurationEvent());
        WorldRenderEvents.AFTER_ENTITIES.register(new ChainRenderEvent());
        HudRenderCallback.EVENT.register(new ChainOverlayRenderEvent());
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register(new AddFeatureRenderersEvent());
        HudRenderCallback.EVENT.register(new RynHudEvent());
        RiftRenderPlatform.register();
        // The counter is increased before the null check, so it keeps counting on menus and
        // loading screens; the early return has nothing after it to skip.
        ClientTickEvents.START_CLIENT_TICK.register((client) -> {
            age++;
            if (client.field_1724 == null)
                return;

        });
    }

    private void bootstrapEntityRenderers() {
        EntityRendererRegistry.register(ModEntities.RIFT_BEAM, RiftBeamEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.BANISH, BanishEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.CHAIN_DISPLAY, ChainDisplayEntityRenderer::new);
    }

    private void bootstrapRegistries() {
        ModModelPredicates.clientInit();
        ModModelLayers.clientInit();
        ModKeybindings.clientInit();
        // The client-side half of networking, paired with the c2s call made in the common
        // initializer.
        ModNetworking.s2c();
    }

    @Override
    public void onInitializeClient() {
        // The config must be registered before AutoConfig can hand out its holder, so it is done
        // first.
        AutoConfig.register(GOEConfig.class, (definition, configClass) -> new JanksonConfigSerializer<>(definition, configClass));
        bootstrapEvents();
        bootstrapEntityRenderers();
        bootstrapRegistries();
    }
}

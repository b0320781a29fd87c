/*
 * Draws full-screen HUD effects every frame. Two scrolling chain strips fade in with the local
 * chained time, a tinted flash shows while the rift bang timer runs and the rift is in line of
 * sight, and a tint or black cover shows during the rift opening animation and just before
 * respawn. The scroll offsets persist across frames in fields. Epilepsy mode slows the scroll,
 * caps chain opacity and suppresses both the flash and the opening tint.
 */
package org.telravia.gardenofeden.client.event;

import com.mojang.blaze3d.systems.RenderSystem;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_9779;

import org.telravia.gardenofeden.GOEConfig;
import org.telravia.gardenofeden.client.render.WorldRenderHelper;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.world.WorldComponent;

public class ChainOverlayRenderEvent implements HudRenderCallback {

    /**
     * These scroll offsets are carried between frames as floats, so small per-frame steps
     * accumulate before the int cast.
     */
    private float chainY = 0f;
    private float chainYother = 0f;

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickDeltaManager) {
        GOEConfig config = AutoConfig.getConfigHolder(GOEConfig.class).getConfig();
        // Epilepsy mode adds 0.3 times the method_60636 value per frame instead of 2 times.
        if (config.epilepsyMode) {
            chainY += tickDeltaManager.method_60636() * 0.3f;
            chainYother += tickDeltaManager.method_60636() * 0.3f;
        } else {
            chainY += tickDeltaManager.method_60636() * 2f;
            chainYother += tickDeltaManager.method_60636() * 2f;
        }
        int deltaY = (int) chainY;
        int deltaYother = (int) chainYother;
        // Opacity is chainTime/100 clamped to 0..opacityMax. For example, chainTime 50 gives 0.5,
        // or 0.4 in epilepsy mode, and chainTime 100 or more gives the full cap.
        float opacityMax = config.epilepsyMode ? 0.4f : 1f;
        WorldRenderHelper.drawSideChainsLeft(drawContext, deltaY, Math.clamp(ChainedComponent.KEY.get(class_310.method_1551().field_1724).chainTime/100f, 0f, opacityMax));
        WorldRenderHelper.drawSideChainsRight(drawContext, deltaYother, Math.clamp(ChainedComponent.KEY.get(class_310.method_1551().field_1724).chainTime/100f, 0f, opacityMax));
        // Each offset wraps to 0 once it reaches twice drawContext.method_51443(), so the scroll
        // restarts instead of growing without bound.
        if (deltaY >= drawContext.method_51443()*2f) {
            chainY = 0;
        }
        if (deltaYother >= drawContext.method_51443()*2f) {
            chainYother = 0;
        }

        int riftBangTime = WorldComponent.KEY.get(class_310.method_1551().field_1687).c_riftBangTime;
        if (WorldComponent.hasLOSToRift(class_310.method_1551().field_1724) && riftBangTime > 70 && !config.epilepsyMode) {
            // Alpha ramps up after 70: riftBangTime 80 gives 0.5 and 90 gives 1. Blending has to
            // be on for that alpha to take effect.
            RenderSystem.setShaderColor(.8f,.8f,1f, (riftBangTime - 70)/ 20f);
            RenderSystem.enableBlend();
            drawContext.method_25291(class_2960.method_60655("gardenofeden", "textures/misc/cubeo.png"), 0, 0, 0, 0, 0, drawContext.method_51421(), drawContext.method_51443(), 16, 16);
            RenderSystem.disableBlend();
            // The shader colour is reset here so later HUD drawing is not tinted.
            RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        }

        // screen overlay during the rift opening animation and shortly before respawn
        if (WorldComponent.KEY.get(class_310.method_1551().field_1687).c_openingAnimationTime > 0 || (ChainedComponent.KEY.get(class_310.method_1551().field_1724).timeUntilRespawn < 60 && ChainedComponent.KEY.get(class_310.method_1551().field_1724).timeUntilRespawn > 0)) {
            RenderSystem.setShaderColor(1f, 1f, 1f, 0f);
            if (WorldComponent.KEY.get(class_310.method_1551().field_1687).c_openingAnimationTime > WorldComponent.STUN_TIME) {
                // Strength comes from class_3532.method_16439, given the fraction of BUILDUP_TIME
                // elapsed past STUN_TIME, with 0.15 and 0 as the other arguments.
                float strength = class_3532.method_16439( (float)(WorldComponent.KEY.get(class_310.method_1551().field_1687).c_openingAnimationTime-WorldComponent.STUN_TIME) / WorldComponent.BUILDUP_TIME, 0.15f, 0f);
                RenderSystem.setShaderColor(strength, strength, 1f,strength);
                if (config.epilepsyMode) {
                    // In epilepsy mode the colour is zeroed, so this phase draws nothing visible.
                    RenderSystem.setShaderColor(0,0,0,0);
                }
            } else {
                if (ChainedComponent.KEY.get(class_310.method_1551().field_1724).timeUntilRespawn < 60 && ChainedComponent.KEY.get(class_310.method_1551().field_1724).timeUntilRespawn > 0) {
                    class_310.method_1551().method_1483().method_4881();
                }
                // This is an opaque black cover, used while the opening animation is at or below
                // STUN_TIME and while timeUntilRespawn is between 1 and 59.
                RenderSystem.setShaderColor(0,0,0,1);
            }
            RenderSystem.enableBlend();
            drawContext.method_25291(class_2960.method_60655("gardenofeden", "textures/misc/cubeo.png"), 0, 0, 0, 0, 0, drawContext.method_51421(), drawContext.method_51443(), 16, 16);
            RenderSystem.disableBlend();
            RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        }
    }
}

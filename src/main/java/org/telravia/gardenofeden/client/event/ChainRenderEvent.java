/*
 * After entities are drawn in the world, this draws the local player's chains through
 * ChainsPlayerRenderer, shifted down one unit. It skips drawing when camera().method_19333() is
 * true or field_1724 is null.
 */
package org.telravia.gardenofeden.client.event;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_310;

import org.telravia.gardenofeden.client.renderers.ChainsPlayerRenderer;

public class ChainRenderEvent implements WorldRenderEvents.AfterEntities {
    @Override
    public void afterEntities(WorldRenderContext worldRenderContext) {
        if (worldRenderContext.camera().method_19333()) {
            return;
        }
        if (class_310.method_1551().field_1724 != null) {
            // The push and pop around the shift stop the translation from leaking into later world
            // rendering.
            worldRenderContext.matrixStack().method_22903();
            worldRenderContext.matrixStack().method_46416(0f, -1f, 0f);
            ChainsPlayerRenderer.render(worldRenderContext.matrixStack(), worldRenderContext.consumers(), worldRenderContext.tickCounter().method_60637(false), class_310.method_1551().field_1724);
            worldRenderContext.matrixStack().method_22909();
        }
    }
}

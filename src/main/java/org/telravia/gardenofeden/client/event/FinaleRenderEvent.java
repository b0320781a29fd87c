/*
 * Implements the after-entities world render hook with an empty body, so it draws nothing.
 */
package org.telravia.gardenofeden.client.event;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class FinaleRenderEvent implements WorldRenderEvents.AfterEntities {


    @Override
    public void afterEntities(WorldRenderContext worldRenderContext) {
    }
}

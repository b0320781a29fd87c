/*
 * Declares the layer for PlaneModel, identified by GardenOfEden.id("plane") with part "main", and
 * on the client binds it to PlaneModel::getTexturedModelData.
 */
package org.telravia.gardenofeden.registry;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_5601;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.client.render.model.PlaneModel;

public class ModModelLayers {
    public static final class_5601 PLANE = create("plane");

    private static class_5601 create(String name) {
        return new class_5601(GardenOfEden.id(name), "main");
    }

    public static void clientInit() {
        // The method reference is stored here, not called.
        EntityModelLayerRegistry.registerModelLayer(PLANE, PlaneModel::getTexturedModelData);
    }
}

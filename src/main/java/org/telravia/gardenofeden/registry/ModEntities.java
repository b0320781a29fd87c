/*
 * Registers three entity types under gardenofeden in class_7923.field_41177, each from a
 * class_1311.field_17715 builder with its own size. register finishes the builder with the id and
 * adds the result under gardenofeden:id. The types register when the class loads, and init only
 * adds default attributes for CHAIN_DISPLAY.
 */
package org.telravia.gardenofeden.registry;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.telravia.gardenofeden.entities.BanishEntity;
import org.telravia.gardenofeden.entities.ChainDisplayEntity;
import org.telravia.gardenofeden.entities.RiftBeamEntity;

public class ModEntities {
    /**
     * Only RIFT_BEAM also sets method_27299(4) and method_27300(10) on its builder; the other two
     * keep the builder's defaults.
     */
    public static final class_1299<RiftBeamEntity> RIFT_BEAM = register("rift_beam",
        class_1299.class_1300.method_5903(RiftBeamEntity::new, class_1311.field_17715)
        .method_17687(1f, 1f)
        .method_27299(4)
        .method_27300(10));

    public static final class_1299<BanishEntity> BANISH = register("banish",
        class_1299.class_1300.method_5903(BanishEntity::new, class_1311.field_17715).method_17687(1, 0.3f));

    public static final class_1299<ChainDisplayEntity> CHAIN_DISPLAY = register("chain_display",
        class_1299.class_1300.method_5903(ChainDisplayEntity::new, class_1311.field_17715).method_17687(0.8f, 1f));

    private static <T extends class_1297> class_1299<T> register(String id, class_1299.class_1300<T> typeBuilder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("gardenofeden", id), typeBuilder.method_5905(id));
    }

    public static void init() {
        // CHAIN_DISPLAY is already registered here, because static fields finish initialising
        // before any static method of the class runs.
        FabricDefaultAttributeRegistry.register(CHAIN_DISPLAY, ChainDisplayEntity.createAttributes());
    }
}

/*
 * Registers the idol block entity type under the gardenofeden namespace, built from
 * IdolBlockEntity::new and bound to ModBlocks.IDOL.
 */
package org.telravia.gardenofeden.registry;

import net.acoyt.acornlib.api.registrants.BlockEntityTypeRegistrant;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2591;

import org.telravia.gardenofeden.block.entities.IdolBlockEntity;

public class ModBlockEntities {
    public static final BlockEntityTypeRegistrant BLOCK_ENTITIES = new BlockEntityTypeRegistrant("gardenofeden");

    /**
     * Reading ModBlocks.IDOL here initialises ModBlocks first if needed, so the block exists
     * before this type is built.
     */
    public static final class_2591<IdolBlockEntity> IDOL = BLOCK_ENTITIES.register("idol", FabricBlockEntityTypeBuilder.create(IdolBlockEntity::new, new class_2248[]{ModBlocks.IDOL}).build());

    /**
     * Empty; calling it loads the class so the static registration above runs.
     */
    public static void init() {

    }
}

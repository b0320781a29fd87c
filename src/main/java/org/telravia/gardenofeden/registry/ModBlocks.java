/*
 * Registers the idol block under gardenofeden, copying settings from class_2246.field_10166 and
 * replacing its sound group.
 */
package org.telravia.gardenofeden.registry;

import net.acoyt.acornlib.api.registrants.BlockRegistrant;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_4970;

import org.telravia.gardenofeden.block.IdolBlock;

public class ModBlocks {

    public static final BlockRegistrant BLOCKS = new BlockRegistrant("gardenofeden");

    /**
     * method_26249 defers to IdolBlock.isEmissive for each state and position, while method_9631
     * returns 5 for every state.
     */
    public static final class_2248 IDOL = BLOCKS.register("idol", IdolBlock::new, class_4970.class_2251.method_9630(class_2246.field_10166).method_9626(class_2498.field_22149).method_26249((state, world, pos) -> IdolBlock.isEmissive(world, pos, state)).method_9631(value -> 5));

    /**
     * Empty; calling it loads the class so IDOL registers.
     */
    public static void init() {

    }
}

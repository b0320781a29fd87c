/*
 * Registers one boolean item data component, two_handed, under gardenofeden, using Codec.BOOL and
 * class_9135.field_48547 as its two codecs.
 */
package org.telravia.gardenofeden.registry;

import com.mojang.serialization.Codec;

import net.acoyt.acornlib.api.registrants.ComponentTypeRegistrant;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModDataComponents {
    public static final ComponentTypeRegistrant COMPONENTS = new ComponentTypeRegistrant("gardenofeden");

    public static final class_9331<Boolean> TWO_HANDED = COMPONENTS.register("two_handed", Codec.BOOL, class_9135.field_48547);

    /**
     * Empty; calling it loads the class so TWO_HANDED registers.
     */
    public static void init() {

    }
}

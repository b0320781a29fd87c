/*
 * Declares three damage type keys in the class_7924.field_42534 registry under gardenofeden. Each
 * is paired with a class_8110 built from a message id and a float; PROPHECY carries 1.2, and both
 * etched types carry 0.
 */
package org.telravia.gardenofeden.registry;

import net.acoyt.acornlib.api.builder.KeyedBuilder;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class ModDamageTypes {

    public static final KeyedBuilder<class_8110> TYPES = new KeyedBuilder<>("gardenofeden", class_7924.field_42534);

    public static final class_5321<class_8110> PROPHECY = TYPES.register("prophecy", new class_8110("prophecy", 1.2f));
    public static final class_5321<class_8110> ETCHED = TYPES.register("etched", new class_8110("etched", 0f));
    public static final class_5321<class_8110> ETCHED_CHAINED = TYPES.register("etched_chained", new class_8110("etched_chained", 0f));
}

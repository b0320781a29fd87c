// Stand-in for acornlib: datagen helpers for damage type death messages.
package net.acoyt.acornlib.api.util;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

public final class DataUtils {
    /** The same message with and without a second party. */
    public static void registerDamageTypeAll(FabricLanguageProvider.TranslationBuilder builder, class_5321<class_8110> key, String message) {
        registerDamageType(builder, key, message, message, message);
    }

    /** death.attack.<id>, death.attack.<id>.item (with the %3$s item) and death.attack.<id>.player. */
    public static void registerDamageType(FabricLanguageProvider.TranslationBuilder builder, class_5321<class_8110> key, String noSecondParty, String withItem, String withAttacker) {
        String base = "death.attack." + key.method_29177().method_12832();
        builder.add(base, noSecondParty);
        builder.add(base + ".item", withItem);
        builder.add(base + ".player", withAttacker);
    }
}

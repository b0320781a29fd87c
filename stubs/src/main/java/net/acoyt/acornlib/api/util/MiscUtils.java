// Stand-in for acornlib: small helpers.
package net.acoyt.acornlib.api.util;

import net.minecraft.class_811;

public final class MiscUtils {
    public static boolean isGui(class_811 mode) {
        return mode == class_811.field_4317;
    }
}

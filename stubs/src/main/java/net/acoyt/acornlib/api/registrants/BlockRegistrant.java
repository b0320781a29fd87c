// Stand-in for acornlib: registers a mod's blocks under its namespace.
package net.acoyt.acornlib.api.registrants;

import java.util.function.Function;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class BlockRegistrant {
    private final String modId;

    public BlockRegistrant(String modId) {
        this.modId = modId;
    }

    public <T extends class_2248> T register(String name, Function<class_4970.class_2251, T> factory, class_4970.class_2251 settings) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(modId, name), factory.apply(settings));
    }
}

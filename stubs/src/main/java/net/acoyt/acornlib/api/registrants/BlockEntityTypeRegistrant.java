// Stand-in for acornlib: registers a mod's block entity types under its namespace.
package net.acoyt.acornlib.api.registrants;

import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class BlockEntityTypeRegistrant {
    private final String modId;

    public BlockEntityTypeRegistrant(String modId) {
        this.modId = modId;
    }

    public <T extends class_2586> class_2591<T> register(String name, class_2591<T> type) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(modId, name), type);
    }
}

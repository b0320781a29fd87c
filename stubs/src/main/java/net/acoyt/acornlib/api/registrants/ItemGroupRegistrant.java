// Stand-in for acornlib: registers a mod's item groups under its namespace.
package net.acoyt.acornlib.api.registrants;

import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ItemGroupRegistrant {
    private final String modId;

    public ItemGroupRegistrant(String modId) {
        this.modId = modId;
    }

    public class_1761 register(String name, class_1761 group) {
        return class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(modId, name), group);
    }
}

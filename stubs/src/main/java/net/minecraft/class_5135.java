// Stand-in for Minecraft's DefaultAttributeRegistry: the attribute defaults of each living entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    public static void register(class_1299<?> type, class_5132 container) {
        DEFAULTS.put(type, container);
    }

    /**
     * Unknown types throw here; vanilla's lookup returns null for them.
     */
    public static class_5132 method_26873(class_1299<?> type) {
        if (type == class_1299.field_6097) return class_1657.method_26956().method_26866();
        class_5132 container = DEFAULTS.get(type);
        if (container == null) throw new IllegalStateException("No default attributes for " + type.method_5882());
        return container;
    }
}

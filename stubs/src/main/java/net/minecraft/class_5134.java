// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

/**
 * This stub registers only these five attributes; vanilla EntityAttributes registers many more.
 */
public class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20);
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7);
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2);
    public static final class_6880<class_1320> field_23723 = register("generic.attack_speed", 4);
    public static final class_6880<class_1320> field_49077 = register("generic.gravity", 0.08);

    private static class_6880<class_1320> register(String id, double fallback) {
        class_1320 attribute = class_2378.method_10226(class_7923.field_41190, id, new class_1320("attribute.name." + id, fallback));
        return class_7923.field_41190.method_47983(attribute);
    }
}

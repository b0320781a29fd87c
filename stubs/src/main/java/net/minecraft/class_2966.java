// Stand-in for Minecraft's Bootstrap: loads the vanilla registries' contents and the argument types once.
package net.minecraft;

public class class_2966 {
    private static boolean initialized;

    public static synchronized void method_12851() {
        if (initialized) return;
        initialized = true;
        class_2246.field_10124.hashCode();
        class_1802.field_8162.hashCode();
        class_1299.field_6097.hashCode();
        class_3417.field_14865.hashCode();
        class_5134.field_23716.hashCode();
        class_1294.field_5902.hashCode();
        class_2316.method_10015(class_7923.field_41192);
    }
}

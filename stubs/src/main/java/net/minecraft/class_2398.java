// Stand-in for Minecraft's ParticleTypes: the vanilla particles that the mod spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11217 = of("block");
    public static final class_2400 field_11220 = of("totem_of_undying");
    public static final class_2400 field_29644 = of("electric_spark");

    private static class_2400 of(String id) {
        return new class_2400(class_2960.method_60655("minecraft", id));
    }
}

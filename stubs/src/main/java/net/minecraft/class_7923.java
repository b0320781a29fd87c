// Stand-in for Minecraft's Registries: the static registries.
package net.minecraft;

/**
 * Only ten registries are declared here, far fewer than the game's Registries class holds.
 */
public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.field_41225);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_7924.field_41255);
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_7924.field_49659);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688);
    public static final class_2378<class_2314<?, ?>> field_41192 = new class_2378<>(class_7924.field_41270);
    public static final class_2378<class_1320> field_41190 = new class_2378<>(class_7924.field_41251);
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_7924.field_41208);
}

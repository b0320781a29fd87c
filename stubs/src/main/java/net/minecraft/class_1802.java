// Stand-in for Minecraft's Items: the vanilla items that the mod and the stand-in name.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    /**
     * Crossbow and shield get only a stack size of one here, while Minecraft also gives them a
     * maximum damage.
     */
    public static final class_1792 field_8399 = register("crossbow", new class_1764(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_23256 = register("lodestone", new class_1747(class_2246.field_23261, new class_1792.class_1793()));
    public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793().method_7889(1)));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}

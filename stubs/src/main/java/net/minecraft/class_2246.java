// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod and the stand-in world use.
package net.minecraft;

/**
 * Registers just five blocks, mostly with default settings; Minecraft's Blocks registers every
 * vanilla block.
 */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10166 = register("bone_block", new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_22149)));
    public static final class_2248 field_10002 = register("redstone_block", new class_2248(class_4970.class_2251.method_9637().redstoneSource()));
    public static final class_2248 field_23261 = register("lodestone", new class_2248(class_4970.class_2251.method_9637()));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block);
    }
}

// Stand-in for Minecraft's RenderLayers: the render layer an item stack is drawn with.
package net.minecraft;

public class class_4696 {
    /** Items are drawn translucent from the block atlas. */
    public static class_1921 method_23678(class_1799 stack, boolean direct) {
        return class_1921.method_29379(class_1059.field_5275);
    }
}

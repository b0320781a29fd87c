// Stand-in for Minecraft's VertexFormats: the one format the mod draws with.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1590 = new class_293("position_color_texture_light_normal");
}

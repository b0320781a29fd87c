// Stand-in for Minecraft's TextureKey: a texture slot of a model, such as layer0.
package net.minecraft;

public record class_4945(String name) {
    public static final class_4945 field_23006 = new class_4945("layer0");
}

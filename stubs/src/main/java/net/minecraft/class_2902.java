// Stand-in for Minecraft's Heightmap and its types.
package net.minecraft;

public class class_2902 {
    public enum class_2903 {
        field_13197, field_13202
    }
}

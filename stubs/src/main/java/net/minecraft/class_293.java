// Stand-in for Minecraft's VertexFormat: only its name, and the draw modes (DrawMode).
package net.minecraft;

public record class_293(String name) {
    public enum class_5596 {
        /** Triangle strip. */
        field_27380,
        /** Quads. */
        field_27382
    }
}

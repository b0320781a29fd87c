// Stand-in for Minecraft's BuiltBuffer: what a buffer builder ended with (draw mode, format, vertex count).
package net.minecraft;

public record class_9801(class_293.class_5596 mode, class_293 format, int vertexCount) {
}

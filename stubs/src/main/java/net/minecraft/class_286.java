// Stand-in for Minecraft's BufferRenderer: records each buffer drawn, with the render state at that moment; the frame clears the list.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

public class class_286 {
    /** One buffer draw: its mode and vertex count, the shader, texture 0, shader colour, blending and culling. */
    public record Drawn(class_293.class_5596 mode, int vertexCount, Object shader, class_2960 texture, float[] shaderColor, boolean blend, boolean cull) {
    }

    /** The buffer draws of the current (or last) frame. */
    public static final List<Drawn> drawn = new ArrayList<>();

    public static void method_43433(class_9801 buffer) {
        drawn.add(new Drawn(buffer.mode(), buffer.vertexCount(), RenderSystem.getShader(), RenderSystem.getShaderTexture(0), RenderSystem.getShaderColor(), RenderSystem.isBlendEnabled(), RenderSystem.isCullEnabled()));
    }
}

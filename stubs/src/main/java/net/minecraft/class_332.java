// Stand-in for Minecraft's DrawContext: records each text, texture and fill with its position, colour and the shader colour and blend function at that moment.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_332 {
    /** One draw call as it was made: kind is text, texture, gui_texture or fill; x and y are after the matrix transform; blendFunc is the last one set. */
    public record Drawn(String kind, String text, class_2960 texture, float x, float y, int width, int height, int color, float[] shaderColor, Enum<?>[] blendFunc) {
    }

    private final class_310 client;
    private final class_4587 matrices = new class_4587();
    public final List<Drawn> drawn = new ArrayList<>();

    public class_332(class_310 client) {
        this.client = client;
    }

    public int method_51421() {
        return client.windowWidth;
    }

    public int method_51443() {
        return client.windowHeight;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_51422(float r, float g, float b, float a) {
        RenderSystem.setShaderColor(r, g, b, a);
    }

    private void record(String kind, String text, class_2960 texture, int x, int y, int width, int height, int color) {
        Vector3f at = matrices.method_23760().method_23761().transformPosition(new Vector3f(x, y, 0));
        drawn.add(new Drawn(kind, text, texture, at.x, at.y, width, height, color, RenderSystem.getShaderColor(), RenderSystem.blendFunc.clone()));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill", null, null, x1, y1, x2 - x1, y2 - y1, color);
    }

    public int method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String s = text.getString();
        record("text", s, null, centerX - textRenderer.method_1727(s) / 2, y, textRenderer.method_1727(s), textRenderer.field_2000, color);
        return textRenderer.method_1727(s);
    }

    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("texture", null, texture, x, y, width, height, -1);
    }

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        record("gui_texture", null, sprite, x, y, width, height, -1);
    }

    /** The recorded text draws, in order. */
    public List<String> texts() {
        return drawn.stream().filter(d -> d.kind().equals("text")).map(Drawn::text).toList();
    }
}

// Stand-in for blaze3d's RenderSystem: no GPU, only the render state that a frame sets, kept so draws can record it.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * Every method here only stores or returns a value in a static field, with no OpenGL call and no
 * render-thread check, unlike the real RenderSystem, which forwards each change to the GPU state.
 */
public final class RenderSystem {
    private static final float[] shaderColor = {1, 1, 1, 1};
    private static boolean blend, cull = true;
    private static final class_2960[] shaderTextures = new class_2960[12];
    private static Object shader;
    /** The last blend function set: source colour, destination colour, source alpha, destination alpha. */
    public static Enum<?>[] blendFunc = new Enum<?>[4];

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    public static float[] getShaderColor() {
        return shaderColor.clone();
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static boolean isBlendEnabled() {
        return blend;
    }

    public static void enableCull() {
        cull = true;
    }

    public static void disableCull() {
        cull = false;
    }

    public static boolean isCullEnabled() {
        return cull;
    }

    public static void setShader(Supplier<?> program) {
        shader = program.get();
    }

    public static Object getShader() {
        return shader;
    }

    public static void setShaderTexture(int unit, class_2960 texture) {
        shaderTextures[unit] = texture;
    }

    public static class_2960 getShaderTexture(int unit) {
        return shaderTextures[unit];
    }

    public static void blendFuncSeparate(GlStateManager.class_4535 srcFactor, GlStateManager.class_4534 dstFactor, GlStateManager.class_4535 srcAlpha, GlStateManager.class_4534 dstAlpha) {
        blendFunc = new Enum<?>[]{srcFactor, dstFactor, srcAlpha, dstAlpha};
    }

    public static void defaultBlendFunc() {
        blendFuncSeparate(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA, GlStateManager.class_4535.ONE, GlStateManager.class_4534.ZERO);
    }
}

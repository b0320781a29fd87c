/*
 * Static helpers that emit quads into a caller-supplied vertex consumer. buildChain,
 * buildHandChain and buildCuboid differ only in face width, colour and how many directions they
 * pass to buildFace, which writes one four-corner quad per call under a temporarily rotated matrix
 * stack. No state is shared between calls, and each face saves and restores the stack itself, so
 * callers may call the builders in any order. drawCylinder works differently: it takes its own
 * buffer from class_289, sets render-system state, computes a ring of points and submits a strip
 * of wall vertices in one call.
 */
package org.telravia.gardenofeden.client.render;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.class_2350;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4608;
import net.minecraft.class_757;
import net.minecraft.class_7833;

import org.joml.Matrix4f;

public class ChainsRenderHelper {
    /**
     * Builds the four faces of a thin chain segment with the given opacity.
     */

    public static void buildChain(class_4588 buffer, class_4587 matrixStack, boolean flipFaces, float opacity) {
        // Chain segments are 0.13 units wide along x and a full unit in the other two axes, since
        // buildFace spans 0..1 for those. Opacity must lie in 0..1 or the Color constructor throws
        // IllegalArgumentException.
        float width = 0.13f;

        Color c = new Color(1f, 1f, 1f, opacity);

        // Only four of the six directions that buildCuboid uses are passed here, so the
        // field_11034 and field_11039 faces are never built for a chain.
        buildFace(buffer, matrixStack, class_2350.field_11043, flipFaces, c ,width);
        buildFace(buffer, matrixStack, class_2350.field_11035, flipFaces, c ,width);
        buildFace(buffer, matrixStack, class_2350.field_11033, flipFaces, c ,width);
        buildFace(buffer, matrixStack, class_2350.field_11036, flipFaces, c ,width);
    }

    public static void buildHandChain(class_4588 buffer, class_4587 matrixStack, boolean flipFaces, float opacity) {
        // Twice the width of buildChain, with the same four faces and the same white colour at the
        // given opacity.
        float width = 0.26f;

        Color c = new Color(1f, 1f, 1f, opacity);

        buildFace(buffer, matrixStack, class_2350.field_11043, flipFaces, c ,width);
        buildFace(buffer, matrixStack, class_2350.field_11035, flipFaces, c ,width);
        buildFace(buffer, matrixStack, class_2350.field_11033, flipFaces, c ,width);
        buildFace(buffer, matrixStack, class_2350.field_11036, flipFaces, c ,width);
    }

    public static void buildCuboid(class_4588 buffer, class_4587 matrixStack, boolean flipFaces, Color color) {
        // At full width every face spans the unit cube, and all six directions are built with the
        // caller's colour.
        float width = 1f;
        buildFace(buffer, matrixStack, class_2350.field_11043, flipFaces, color ,width);
        buildFace(buffer, matrixStack, class_2350.field_11035, flipFaces, color ,width);
        buildFace(buffer, matrixStack, class_2350.field_11033, flipFaces, color ,width);
        buildFace(buffer, matrixStack, class_2350.field_11036, flipFaces, color ,width);
        buildFace(buffer, matrixStack, class_2350.field_11034, flipFaces, color ,width);
        buildFace(buffer, matrixStack, class_2350.field_11039, flipFaces, color ,width);
    }

    /**
     * Builds up each face depending on the face instructions that come from each direction.
     */

    public static void buildFace(class_4588 buffer, class_4587 stack, class_2350 direction, boolean flipFaces, Color color, float width) {
        // min and max span the 0..1 extent on the two non-width axes, while minW and maxW span
        // 0..width on x.
        float min = 0f;
        float max = 1f;
        float minW = 0f;
        float maxW = width;

        // The stack is saved here and restored by the pop at the end, so the rotation below
        // affects only this face and the caller's stack is unchanged for the next buildFace call.
        stack.method_22903();
        // Side faces are rotated around the Y axis according to their direction.
        if (!direction.equals(class_2350.field_11033) && !direction.equals(class_2350.field_11036)) {
            // The pivot is (width/2, 0.5, 0.5), the centre of the width×1×1 box, which is (0.065,
            // 0.5, 0.5) for buildChain. The angle comes from the direction, so each side face is
            // the same quad turned to a different heading.
            stack.method_49278(class_7833.field_40716.rotationDegrees(direction.method_10144()), width / 2f, 0.5f, 0.5f);
        }

        /*
         * If we're flipping the faces its easier just to switch the max with the min and vise versa
         */

        if (flipFaces) {
            // Swapping both ends mirrors the quad and reverses the order in which its corners are
            // written. For example, a side face moves from z=0 to z=1, and a field_11033 face
            // moves from y=0 to y=1 with the opposite winding.
            min = 1f;
            minW = width;
            maxW = 0f;
            max = 0f;
        }
        /*
         * This matrix's the position used by vectors to be translated properly
         */

        Matrix4f matrix4f = stack.method_23760().method_23761();

        // Down and Up are not rotated

        if (direction.equals(class_2350.field_11033)) {
            // This flat face lies at y=min, with corners going (0,0), (width,0), (width,1), (0,1)
            // in x and z. Each corner gets the packed ARGB colour from getRGB and the same fixed
            // trailing values.
            buffer.method_22918(matrix4f, minW, min, min).method_39415(color.getRGB()).method_22913(0f, 0f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, maxW, min, min).method_39415(color.getRGB()).method_22913(1f, 0f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, maxW, min, max).method_39415(color.getRGB()).method_22913(1f, 1f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, minW, min, max).method_39415(color.getRGB()).method_22913(0f, 1f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
        }
        else if (direction.equals(class_2350.field_11036)) {
            // This face has the same footprint at y=max but walks the corners in reverse order, so
            // it winds opposite to the field_11033 quad.
            buffer.method_22918(matrix4f, minW, max, min).method_39415(color.getRGB()).method_22913(1f, 1f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, minW, max, max).method_39415(color.getRGB()).method_22913(1f, 0f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, maxW, max, max).method_39415(color.getRGB()).method_22913(0f, 0f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, maxW, max, min).method_39415(color.getRGB()).method_22913(0f, 1f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
        }
        else {
            // Before rotation, side faces sit in the plane z=min, spanning x 0..width and y 0..1.
            buffer.method_22918(matrix4f, maxW, max, min).method_39415(color.getRGB()).method_22913(1f, 1f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, maxW, min, min).method_39415(color.getRGB()).method_22913(1f, 0f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, minW, min, min).method_39415(color.getRGB()).method_22913(0f, 0f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, minW, max, min).method_39415(color.getRGB()).method_22913(0f, 1f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
        }

        // Pop the matrix stack and continue
        stack.method_22909();
    }

    /**
     * Draws only the side wall of a cylinder, with no caps. slices must be at least 1: zero makes
     * the closing step read x[0] from an empty array and throw ArrayIndexOutOfBoundsException, and
     * a negative count throws NegativeArraySizeException when the arrays are created.
     */
    public static void drawCylinder(class_4587 matrices, int slices, float radius, float height) {
        class_289 tessellator = class_289.method_1348();
        // Unlike the build methods, this fetches its own buffer from the shared class_289 instance
        // instead of taking one from the caller.
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27380, class_290.field_1590);

        // These render-system settings, including the disabled culling and enabled blending below,
        // are not reset before returning, so they stay in effect for whatever is drawn next.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShader(class_757::method_34548);
        RenderSystem.setShaderTexture(0, class_2960.method_60655("gardenofeden", "textures/misc/cubeo.png"));

        // With culling off, both sides of the wall are drawn, so it stays visible from inside as
        // well as outside.
        RenderSystem.disableCull();
        RenderSystem.enableBlend();

        // 2PI is a full circle
        // Calculating sine and cosine depending on the number of slices
        float sliceAngleStep = (float) (Math.PI * 2 / slices);
        // For example, slices=4 gives a step of π/2 and angles 0, π/2, π and 3π/2. 2π itself is
        // never stored, because the closing vertices reuse index 0.
        float currentSliceAngle = 0f;

        float[] sines = new float[slices];
        float[] cosines = new float[slices];

        for (int i = 0; i < slices; i++) {
            sines[i] = (float)Math.sin(currentSliceAngle);
            cosines[i] = (float)Math.cos(currentSliceAngle);
            currentSliceAngle += sliceAngleStep;
        }

        float[] x = new float[slices];
        float[] z = new float[slices];
        // Combining the sine and cosine values together with the radius
        for (int i = 0; i < slices; i++) {
            // With radius 2 and slices 4, the points come out at about (2,0), (0,2), (-2,0) and
            // (0,-2) in x and z.
            x[i] = (cosines[i] * radius);
            z[i] = (sines[i] * radius);
        }

        // The wall runs from y=-height/2 up to y=0, so it lies wholly below the stack's origin;
        // height 4 gives y from -2 to 0.
        float h = (float) (-height / 2.0);

        // The loop emits slices+1 bottom/top vertex pairs, 2*(slices+1) vertices in all, for
        // example 10 for slices=4.
        for (int i = 0; i < slices + 1; i++) {
            Matrix4f matrix4f = matrices.method_23760().method_23761();

            if (i == slices) {
                // Close the strip by repeating the first slice
                buffer.method_22918(matrix4f, x[0], h, z[0]).method_39415(-1).method_22913(0f, 0f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
                buffer.method_22918(matrix4f, x[0], 0f, z[0]).method_39415(-1).method_22913(1f, 0f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
            }
            else {
                // Each pair writes the bottom vertex first, then the top one, with coordinate
                // pairs (0,0) and (1,0). The colour -1 has all four ARGB bytes at 0xFF, which is
                // opaque white.
                buffer.method_22918(matrix4f, x[i], h, z[i]).method_39415(-1).method_22913(0f, 0f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
                buffer.method_22918(matrix4f, x[i], 0f, z[i]).method_39415(-1).method_22913(1f, 0f).method_60803(15728880).method_22914(1.572888E07F, 1.572888E07F, 1.572888E07F).method_22922(class_4608.field_21444);
            }
        }

        // All vertices are passed on in one call only after the loop, so the strip is submitted as
        // a whole.
        class_286.method_43433(buffer.method_60800());
    }
}

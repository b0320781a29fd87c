/*
 * Draws two effects: chain strips that scroll up the left and right edges of a 2D draw context,
 * and a cube placed in the world with a pulsing outer shell and, while the finale's chain size is
 * positive, two counter-rotating chain rings. renderRift builds its geometry into tessellator
 * buffers through buildCuboid and buildChain, and both reduce to buildFace, which writes one
 * textured quad per call using the current pose matrix. All of these methods share the caller's
 * pose stack, and each closes every level it opens with method_22903 before returning.
 * RenderSystem shader, texture and blend state is set right before each buffer is drawn.
 */
package org.telravia.gardenofeden.client.render;

import com.mojang.blaze3d.systems.RenderSystem;

import foundry.veil.api.client.render.MatrixStack;

import java.awt.Color;

import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4608;
import net.minecraft.class_757;
import net.minecraft.class_7833;
import net.minecraft.class_9779;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.GardenOfEdenClient;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.telravia.gardenofeden.components.world.WorldComponent;
import org.joml.Matrix4f;

public class WorldRenderHelper {
    /**
     * deltaY is the scroll offset. The chain repeats seamlessly while deltaY runs from 0 to twice
     * the context's method_51443() value. opacity is applied through the shader color alpha.
     */
    public static void drawSideChainsLeft(class_332 drawContext, float deltaY, float opacity) {
        RenderSystem.setShaderColor(1f, 1f, 1f, opacity);
        // Blending must be on for the alpha set above to have any effect. Both settings are reset
        // at the end so later drawing is not faded.
        RenderSystem.enableBlend();

        //Left side
        drawContext.method_51448().method_22903();
        // Two copies of the strip are drawn. Each is method_51443() tall before the (2, 2, 1)
        // factor, so it covers twice that after scaling. The first copy is offset by exactly that
        // much, so it sits above the second and fills the gap as deltaY grows.
        drawContext.method_51448().method_22903();
        // With method_51443() = 240 and deltaY = 100, the upper copy starts at -380 and the lower
        // one at 100, so the two copies meet at 100.
        drawContext.method_51448().method_46416(2, deltaY-drawContext.method_51443()*2, 0);
        drawContext.method_51448().method_22905(2, 2, 1);
        // The 6-wide strip samples a texture 6 by 48, so the image repeats down the strip's
        // length.
        drawContext.method_25291(class_2960.method_60655("gardenofeden","textures/misc/chain.png"), 0, 0, 0, 0.0F, 0.0F, 6, drawContext.method_51443(), 6, 48);
        drawContext.method_51448().method_22909();
        drawContext.method_51448().method_22903();
        drawContext.method_51448().method_46416(2, deltaY, 0);
        drawContext.method_51448().method_22905(2, 2, 1);
        drawContext.method_25291(class_2960.method_60655("gardenofeden","textures/misc/chain.png"), 0, 0, 0, 0.0F, 0.0F, 6, drawContext.method_51443(), 6, 48);
        drawContext.method_51448().method_22909();
        drawContext.method_51448().method_22909();

        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
    }
    public static void drawSideChainsRight(class_332 drawContext, float deltaY, float opacity) {
        RenderSystem.setShaderColor(1f, 1f, 1f, opacity);
        RenderSystem.enableBlend();
        // Mirrors the scroll so the right side moves opposite to the left. For example,
        // method_51443() = 240 and deltaY = 100 give reverseY = 380.
        float reverseY = (drawContext.method_51443()*2) - deltaY;

        //Right side
        drawContext.method_51448().method_22903();
        drawContext.method_51448().method_22903();
        // The offset of 14 is the 6-wide strip doubled to 12 plus the 2-unit margin, which matches
        // the left side's x of 2.
        drawContext.method_51448().method_46416(drawContext.method_51421()-14, reverseY-drawContext.method_51443()*2, 0);
        drawContext.method_51448().method_22905(2, 2, 1);
        drawContext.method_25291(class_2960.method_60655("gardenofeden","textures/misc/chain.png"), 0, 0, 0, 0.0F, 0.0F, 6, drawContext.method_51443(), 6, 48);
        drawContext.method_51448().method_22909();
        drawContext.method_51448().method_22903();
        drawContext.method_51448().method_46416(drawContext.method_51421()-14, reverseY, 0);
        drawContext.method_51448().method_22905(2, 2, 1);
        drawContext.method_25291(class_2960.method_60655("gardenofeden","textures/misc/chain.png"), 0, 0, 0, 0.0F, 0.0F, 6, drawContext.method_51443(), 6, 48);
        drawContext.method_51448().method_22909();
        drawContext.method_51448().method_22909();

        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
    }
    /**
     * Eases quickly toward 1. x = 0 gives 0, x = 0.5 gives 1 - 2^-5 = 0.96875, and x = 1 returns
     * exactly 1, because the formula alone would stop just short of it.
     */
    static float easeOutExpo(float x) {
        return x == 1 ? 1 : (float) (1 - Math.pow(2, -10 * x));
    }

    public static void renderRift(MatrixStack matrixStack, class_9779 renderTickCounter) {
        class_289 tessellator = class_289.method_1348();
        // The buffer is begun before the null checks. Its quads are filled by buildCuboid and
        // drawn at the first method_43433 call.
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1590);
        class_1937 world = class_310.method_1551().field_1687;
        if (world == null)
            return;
        FinaleComponent finale = FinaleComponent.KEY.get(world);
        WorldComponent worldComponent = WorldComponent.KEY.get(world);

        if (class_310.method_1551().field_1724 == null)
            return;
        // Opens the outer level. It is closed by the last method_22909 at the end, and the one
        // opened below is closed by the line before it.
        matrixStack.toPoseStack().method_22903();

        // Replay viewer camera gets a fixed rift position
        if (class_310.method_1551().field_1724.method_5820().equals("Replay Viewer")) {
            // A player named "Replay Viewer" gets fixed coordinates instead of the stored riftPos.
            matrixStack.toPoseStack().method_46416(100, 400, 193);
        }
        else
        {
            matrixStack.toPoseStack().method_22904(worldComponent.riftPos.field_1352,worldComponent.riftPos.field_1351, worldComponent.riftPos.field_1350);
        }
        float bangOffset = 0;

        if (worldComponent.c_openingAnimationTime > 0)
        {
            // The elapsed animation time past STUN_TIME, as a fraction of BUILDUP_TIME, is eased
            // and passed to method_16439 with 250 and 0 to give the cube's edge length.
            float openingScale = class_3532.method_16439(easeOutExpo(((float) worldComponent.c_openingAnimationTime - WorldComponent.STUN_TIME) / WorldComponent.BUILDUP_TIME), 250, 0);
            // Shifting by half the size before scaling centers the unit cube, which spans 0 to 1,
            // on the rift position.
            matrixStack.toPoseStack().method_46416(-openingScale / 2, -openingScale / 2, -openingScale / 2);
            matrixStack.toPoseStack().method_22905(openingScale, openingScale, openingScale);
        } else {
            // With no bang, the cube spans -60 to 60 around the rift position after the scale of
            // 120.
            matrixStack.toPoseStack().method_46416(-60, -60, -60);
            // In effect this is true only while c_riftBangTime is positive and the finale is not
            // active.
            if ((worldComponent.c_riftBangTime > 0 || finale.isFinaleActive()) && !finale.isFinaleActive()) {
                // The bang time divided by 90 is multiplied by 40, so a bang time of 45 gives an
                // offset of 20 and a scale of 140. A non-positive bang time leaves the offset at
                // 0.
                bangOffset = (worldComponent.c_riftBangTime) / 90f;
                bangOffset = bangOffset * 40;
            }
            matrixStack.toPoseStack().method_22905(120 + bangOffset, 120 + bangOffset, 120 + bangOffset);
        }
        matrixStack.toPoseStack().method_22903();
        float time = GardenOfEdenClient.age + renderTickCounter.method_60637(false);
        // The time includes the partial tick from method_60637, so the spin stays smooth between
        // ticks. Every rotation pivots on the unit cube's center at 0.5.
        matrixStack.toPoseStack().method_49278(class_7833.field_40716.rotation(time / 250f), 0.5f, 0.5f, 0.5f);
        // The extra tilt grows with bangOffset. For example, an offset of 20 gives rotation(0.8).
        // With no bang the tilt is zero.
        matrixStack.toPoseStack().method_49278(class_7833.field_40714.rotation(bangOffset / 25f), 0.5f, 0.5f, 0.5f);
        matrixStack.toPoseStack().method_49278(class_7833.field_40718.rotation(bangOffset / 25f), 0.5f, 0.5f, 0.5f);
        // The inner cube keeps its normal winding. Its field_11034 face also triggers the state
        // setup at the end of buildFace.
        buildCuboid(buffer, matrixStack, false, Color.BLACK);
        float sin = (float) (0.025f * Math.sin(GardenOfEdenClient.age / 10f));
        matrixStack.toPoseStack().method_22903();
        // Shifting by -0.0625 before the 1.125 scale keeps the shell centered: it spans -0.0625 to
        // 1.0625 around the 0 to 1 cube.
        matrixStack.toPoseStack().method_22904(-0.0625, -0.0625, -0.0625);
        // sin stays within ±0.025. Shifting by half of it keeps the pulsing shell centered as its
        // size changes.
        matrixStack.toPoseStack().method_46416(-sin / 2, -sin / 2, -sin / 2);
        matrixStack.toPoseStack().method_22905(1.125f + sin, 1.125f + sin, 1.125f + sin);
        // The shell uses flipped faces, so each plane has reversed winding and culling keeps the
        // opposite side from the inner cube's.
        buildCuboid(buffer, matrixStack, true, finale.isFinaleActive() ? Color.CYAN : Color.WHITE);
        matrixStack.toPoseStack().method_22909();

        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShader(class_757::method_34548);
        RenderSystem.setShaderTexture(0, class_2960.method_60655("gardenofeden","textures/misc/cubeo.png"));
        // Culling is turned on before drawing, so the winding chosen in buildFace decides which
        // side of each quad shows.
        RenderSystem.enableCull();
        class_286.method_43433(buffer.method_60800());
        // A fresh buffer is begun for the chains, because the previous one was just drawn.
        buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1590);


        if (finale.getChainSize() > 0) {
            for (int j = 0; j < 2; j++) {
                matrixStack.toPoseStack().method_22903();
                // Rings j = 0 and j = 1 are scaled 1.5 and 1.6. The translate by (scaling - 1) /
                // 2, which is 0.25 and 0.3, recenters them on y and z.
                float scaling = 1.5f + j * 0.1f;
                matrixStack.toPoseStack().method_46416(0.435f, -(scaling - 1f) / 2f, -(scaling - 1f) / 2f);
                matrixStack.toPoseStack().method_22905(scaling, scaling, scaling);
                // The sign flips on j, so the two rings spin in opposite directions.
                matrixStack.toPoseStack().method_49278(class_7833.field_40718.rotation((time / 290f) * (j == 0 ? 1 : -1)), 0.065f, 0.5f, 0.5f);
                matrixStack.toPoseStack().method_22903();
                // Only x is stretched by the eased chain size. A chain size of 1 gives full
                // length, and values just above 0 already give a visible length.
                matrixStack.toPoseStack().method_22905(easeOutExpo(finale.getChainSize()), 1, 1);
                buildChain(buffer, matrixStack, false);
                // Each chain face is added in both windings, so the thin strips stay visible from
                // either side with culling on.
                buildChain(buffer, matrixStack, true);
                matrixStack.toPoseStack().method_22909();
                RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
                RenderSystem.setShader(class_757::method_34548);
                RenderSystem.enableBlend();
                RenderSystem.setShaderTexture(0, class_2960.method_60655("gardenofeden","textures/misc/chain.png"));
                class_286.method_43433(buffer.method_60800());

                // A new buffer is begun only after the first ring, so no buffer is left begun once
                // the last ring is drawn.
                if (j != 1)
                    buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1590);
                matrixStack.toPoseStack().method_22909();
            }
        }

        // These two closes balance the levels opened for the rift's position and for its rotation.
        matrixStack.toPoseStack().method_22909();
        matrixStack.toPoseStack().method_22909();
    }
    public static void buildChain(class_287 buffer, MatrixStack matrixStack, boolean flipFaces) {
        // 0.13 is the chain's thickness along x. Only four faces are built, so the strip's two
        // ends stay open.
        float width = 0.13f;
        buildFace(buffer, matrixStack, class_2350.field_11043, flipFaces, Color.WHITE, width);
        buildFace(buffer, matrixStack, class_2350.field_11035, flipFaces, Color.WHITE, width);
        buildFace(buffer, matrixStack, class_2350.field_11033, flipFaces, Color.WHITE, width);
        buildFace(buffer, matrixStack, class_2350.field_11036, flipFaces, Color.WHITE, width);
    }

    public static void buildCuboid(class_287 buffer, MatrixStack matrixStack, boolean flipFaces, Color color)
    {
        float width = 1f;
        buildFace(buffer, matrixStack, class_2350.field_11043, flipFaces, color, width);
        buildFace(buffer, matrixStack, class_2350.field_11035, flipFaces, color, width);
        buildFace(buffer, matrixStack, class_2350.field_11033, flipFaces, color, width);
        buildFace(buffer, matrixStack, class_2350.field_11036, flipFaces, color, width);
        buildFace(buffer, matrixStack, class_2350.field_11034, flipFaces, color, width);
        buildFace(buffer, matrixStack, class_2350.field_11039, flipFaces, color, width);
    }

    /**
     * Builds a quad over 0 to width in x and 0 to 1 in y and z. field_11033 lies at y = min,
     * field_11036 at y = max, and any other direction is the z = min face turned about y.
     */
    public static void buildFace(class_287 buffer, MatrixStack stack, class_2350 direction, boolean flipFaces, Color color, float width)
    {
        float min = 0f;
        float max = 1f;
        float minW = 0f;
        float maxW = width;

        stack.toPoseStack().method_22903();
        if (!direction.equals(class_2350.field_11033) && !direction.equals(class_2350.field_11036))
        {
            // Pivoting at width / 2 turns the z = min quad around the box's own center, so each
            // horizontal direction gets its matching side.
            stack.toPoseStack().method_49278(class_7833.field_40716.rotationDegrees(direction.method_10144()), width / 2f, 0.5f, 0.5f);
        }

        // Swapping min and max for up and down moves the quad to the opposite plane and reverses
        // its vertex order. For example, flipped field_11033 lands on y = 1 with the reverse order
        // of unflipped field_11036, so a flipped set covers the same planes with opposite winding.
        if (flipFaces) {
            min = 1f;
            minW = width;
            maxW = 0f;
            max = 0f;
        }

        // The matrix is read after this face's rotation and before the method_22909 below undoes
        // it. The vertices are therefore transformed here, and the caller's stack is unchanged.
        Matrix4f matrix4f = stack.position();
        if (direction.equals(class_2350.field_11033)) {
            buffer.method_22918(matrix4f, (minW), (min), (min)).method_39415(color.getRGB()).method_22913(0, 0).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, (maxW), (min), (min)).method_39415(color.getRGB()).method_22913(1, 0).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, (maxW), (min), (max)).method_39415(color.getRGB()).method_22913(1, 1).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, (minW), (min), (max)).method_39415(color.getRGB()).method_22913(0, 1).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
        } else if (direction.equals(class_2350.field_11036)) {
            buffer.method_22918(matrix4f, (minW), (max), (min)).method_39415(color.getRGB()).method_22913(1, 1).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, (minW), (max), (max)).method_39415(color.getRGB()).method_22913(1, 0).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, (maxW), (max), (max)).method_39415(color.getRGB()).method_22913(0, 0).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, (maxW), (max), (min)).method_39415(color.getRGB()).method_22913(0, 1).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
        } else {
            buffer.method_22918(matrix4f, (maxW), (max), (min)).method_39415(color.getRGB()).method_22913(1, 1).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, (maxW), (min), (min)).method_39415(color.getRGB()).method_22913(1, 0).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, (minW), (min), (min)).method_39415(color.getRGB()).method_22913(0, 0).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
            buffer.method_22918(matrix4f, (minW), (max), (min)).method_39415(color.getRGB()).method_22913(0, 1).method_60803(15728880).method_22914(0.0F, 0.0F, 0.0F).method_22922(class_4608.field_21444);
        }

        stack.toPoseStack().method_22909();
        // The check compares by reference, so it fires only for the Color.BLACK constant, which is
        // the inner cube from renderRift, and only on its field_11034 face.
        if (color == Color.BLACK && direction == class_2350.field_11034) {
            RenderSystem.setShader(class_757::method_34548);
            RenderSystem.enableBlend();
            RenderSystem.setShaderTexture(0, GardenOfEden.id("textures/misc/cubeo.png"));
        }
    }

}

/*
 * Draws a dotted line of eight small cuboids from a living entity toward the position stored as
 * c_lassoerPos in its LassoPlayerComponent. Nothing is drawn while that position is null. The
 * static render does all the work, placing each cuboid by its offset from the entity's
 * interpolated position.
 */
package org.telravia.gardenofeden.client.renderers;

import java.awt.Color;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_583;

import org.telravia.gardenofeden.client.render.ChainsRenderHelper;
import org.telravia.gardenofeden.components.entity.chains.LassoPlayerComponent;

public class LassoPlayerRenderer extends class_3887<class_1309, class_583<class_1309>> {

    public LassoPlayerRenderer(class_3883<class_1309, class_583<class_1309>> context) {
        super(context);
    }

    public static void render(class_4587 matrices, class_4597 vertexConsumers, float tickDelta, class_1309 entity) {
        if (LassoPlayerComponent.KEY.get(entity).c_lassoerPos != null) {
            matrices.method_22903();
            // Interpolates between the previous and current coordinates by tickDelta, so the
            // line's start tracks the entity smoothly between ticks.
            var pos = new class_243(
                    class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317()),
                    class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318()),
                    class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321()));


            var lassoerPos = LassoPlayerComponent.KEY.get(entity).c_lassoerPos;

            var offsetToLassoer = lassoerPos.method_1020(pos);

            class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23689(class_2960.method_60655("gardenofeden", "textures/misc/cubeo.png")));

            // As i runs from 1 to 8, the factor i/8 moves lerp from 7/8 of the offset down to
            // zero. For an offset of (8, 0, 0) the cubes sit at x = 7, 6, ..., 0, so the last one
            // is at the entity and none is at the lassoer itself.
            for (int i = 1; i < 9; i++) {
                var finalPos = new class_243(
                        class_3532.method_16436(i / 8.0f, offsetToLassoer.field_1352, 0f),
                        class_3532.method_16436(i / 8.0f, offsetToLassoer.field_1351, 0f),
                        class_3532.method_16436(i / 8.0f, offsetToLassoer.field_1350, 0f));

                matrices.method_22903();
                matrices.method_22904(finalPos.field_1352, finalPos.field_1351, finalPos.field_1350);
                matrices.method_22905(0.5f,0.5f,0.5f);
                // Alpha is sin(i*20 + field_6012 + tickDelta) times 255, clamped to 0–255. Cubes
                // whose sine is negative are fully transparent, and the pattern shifts every tick.
                ChainsRenderHelper.buildCuboid(consumer,matrices,false,new Color(94, 245, 252, (int) Math.clamp(Math.sin(i * (20) + entity.field_6012 + tickDelta) * 255, 0, 255)));
                matrices.method_22909();
            }

            matrices.method_22909();
        }
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
    }
}

/*
 * Draws a spinning halo plane on a player-type entity while its RynComponent reports the fist
 * active. The plane model is built once from the PLANE model layer in the constructor. Each frame,
 * inside one push/pop, the stack is scaled, turned to follow the head's yaw and pitch, and offset
 * from the head. The halo is then spun and drawn with the halo texture.
 */
package org.telravia.gardenofeden.client.renderers;

import net.minecraft.class_1304;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_7833;

import org.telravia.gardenofeden.client.render.model.PlaneModel;
import org.telravia.gardenofeden.components.entity.RynComponent;
import org.telravia.gardenofeden.registry.ModModelLayers;
import org.jetbrains.annotations.NotNull;

public class HaloPlayerRenderer<T extends class_742> extends class_3887<T, class_591<T>> {
    private final PlaneModel plane;
    private static final class_2960 HALO = class_2960.method_60655("gardenofeden", "textures/misc/halo.png");

    public HaloPlayerRenderer(class_3883<T, class_591<T>> context, class_5617.@NotNull class_5618 ctx) {
        super(context);
        this.plane = new PlaneModel(ctx.method_32167(ModModelLayers.PLANE));
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        if (entity == null) return;

        if (!RynComponent.KEY.get(entity).isFistActive()) return;

        matrices.method_22903();
        matrices.method_22905(1.2f, 1.2f, 1.2f);

        matrices.method_46416(0, -0.25f, 0);

        matrices.method_22907(class_7833.field_40713.rotationDegrees(90f));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(headYaw));
        // Offsets after these rotations move along the head's rotated axes, so the halo follows
        // head turns.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(headPitch));


        // With something in the head slot the offset is 0.6 instead of 0.4. With the following
        // 0.3, the total is 0.9 or 0.7.
        if (!entity.method_6118(class_1304.field_6169).method_7960())
            matrices.method_46416(0, -0.6f, 0);
        else
            matrices.method_46416(0, -0.4f, 0f);

        matrices.method_46416(0, -0.3f, 0);

        // Spins 4 degrees per tick, one full turn every 90 ticks.
        matrices.method_22907(class_7833.field_40716.rotationDegrees((entity.field_6012 + tickDelta) * 4f));

        class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23026(HALO));
        plane.method_2828(matrices, consumer, light, class_4608.field_21444, -1);

        matrices.method_22909();
    }
}

/*
 * Renders a ChainDisplayEntity by drawing the same chain rings that ChainsPlayerRenderer puts on
 * chained entities, scaled by the entity's own size and added after the base renderer's output.
 */
package org.telravia.gardenofeden.client.render.entity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.telravia.gardenofeden.client.renderers.ChainsPlayerRenderer;
import org.telravia.gardenofeden.entities.ChainDisplayEntity;

public class ChainDisplayEntityRenderer extends class_897<ChainDisplayEntity> {
    public ChainDisplayEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public boolean method_3933(ChainDisplayEntity entity, class_4604 frustum, double x, double y, double z) {
        // Returning true skips frustum culling, so the rings still draw when the entity's box is
        // off screen.
        return true;
    }

    @Override
    public class_2960 method_3931(ChainDisplayEntity entity) {
        return null;
    }

    @Override
    public void method_3936(ChainDisplayEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        // The push/pop pair keeps the size scale from leaking into later draws that share this
        // matrix stack; a size of 2 doubles every ring offset and radius.
        matrices.method_22903();
        matrices.method_22905(entity.getSize(), entity.getSize(), entity.getSize());
        ChainsPlayerRenderer.render(matrices,vertexConsumers,tickDelta,entity);
        matrices.method_22909();
    }
}

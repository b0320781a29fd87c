/*
 * Draws a RiftBeamEntity as a straight row of ten RiftBeamModel segments, aimed along the entity's
 * yaw and pitch. The model is built once when the renderer is created and reused every frame. Each
 * render fetches a layer that pairs a shader render type with a plain fallback, then defers to the
 * base renderer.
 */
package org.telravia.gardenofeden.client.render.entity;

import foundry.veil.api.client.render.rendertype.VeilRenderType;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.telravia.gardenofeden.client.render.model.RiftBeamModel;
import org.telravia.gardenofeden.entities.RiftBeamEntity;
import org.telravia.holidaylib.client.HolidaylibClient;

public class RiftBeamEntityRenderer extends class_897<RiftBeamEntity> {
    RiftBeamModel model = new RiftBeamModel(RiftBeamModel.getTexturedModelData().method_32109());
    public RiftBeamEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public boolean method_3933(RiftBeamEntity entity, class_4604 frustum, double x, double y, double z) {
        return true;
    }

    @Override
    public void method_3936(RiftBeamEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Both the shader layer and the fallback layer take their texture from method_3931, so
        // changing the texture there changes both.
        class_4588 vertexConsumer = vertexConsumers.getBuffer(HolidaylibClient.shaderFallbackLayer(VeilRenderType.get(
                                class_2960.method_60655("gardenofeden","virtue"),method_3931(entity)), class_1921.method_23689(method_3931(entity)))
                );

        // Nothing is drawn while field_6012 is 0 or 1, so the beam appears from its third tick on.
        if (entity.field_6012 > 1) {
            matrices.method_22903();
            matrices.method_22905(1.5f,1.5f,1.5f);

            matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0f - entity.method_36454()));
            matrices.method_22907(class_7833.field_40713.rotationDegrees(entity.method_36455()));
            for (var i = 0; i < 10; i++) {
                matrices.method_22903();
                // Segments step 0.65 along z, and each model spans 12 pixels (0.75 blocks), so
                // neighbours overlap by 0.1. The tenth segment starts at 5.85 before the 1.5 scale
                // is applied.
                matrices.method_46416(0,0,i * 0.65f);
                // A fixed light value is used instead of the passed-in light.
                model.method_2828(matrices, vertexConsumer, 15728880, -1, -1);
                matrices.method_22909();
            }

            matrices.method_22909();
        }
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(RiftBeamEntity entity) {
        return class_2960.method_60655("gardenofeden","textures/entity/modelchain.png");
    }
}

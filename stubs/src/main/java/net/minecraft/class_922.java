// Stand-in for Minecraft's LivingEntityRenderer: renders a living entity's model, its main-hand item, then its feature renderers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// It implements the context raw: the mod hands a LivingEntityRenderer<?, ?> to feature renderers that want a context of their own types.
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883 {
    protected final M model;
    private final class_918 itemRenderer;
    public final List<class_3887<T, M>> features = new ArrayList<>();

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.itemRenderer = context.itemRenderer();
    }

    public void addFeature(class_3887<?, ?> feature) {
        features.add((class_3887<T, M>) feature);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /** Turns to the body's yaw, flips into model space, poses and draws the model, the main-hand item and the features. */
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        float bodyYaw = class_3532.method_16439(tickDelta, entity.field_6220, entity.field_6283);
        float headYaw = class_3532.method_16439(tickDelta, entity.field_6259, entity.field_6241) - bodyYaw;
        float pitch = entity.method_5695(tickDelta);
        float age = entity.field_6012 + tickDelta;
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0f - bodyYaw));
        matrices.method_22905(-1.0f, -1.0f, 1.0f);
        matrices.method_46416(0.0f, -1.5f, 0.0f);
        model.field_3447 = entity.method_6055(tickDelta);
        model.method_2819(entity, 0.0f, 0.0f, age, headYaw, pitch);
        model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.method_23689(method_3931(entity))), light, class_4608.field_21444, -1);
        // field_4320: held in the third-person main hand.
        itemRenderer.renderItem(entity, entity.method_6047(), class_811.field_4320, matrices, vertexConsumers, light);
        for (class_3887<T, M> feature : features) feature.method_4199(matrices, vertexConsumers, light, entity, 0.0f, 0.0f, tickDelta, age, headYaw, pitch);
        matrices.method_22909();
    }
}

// Stand-in for Minecraft's ItemRenderer: picks a held item's model, render layer and glint, records those choices and writes one quad for the item.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.acoyt.acornlib.api.item.CustomGlintItem;
import net.acoyt.acornlib.api.item.ModelVaryingItem;

import org.joml.Matrix4f;

public class class_918 {
    /** An item as rendered: who held it, how it was shown, the model id, the render layer and the glint consumer (null without enchantments). */
    public record Rendered(class_1309 entity, class_1799 stack, class_811 mode, class_2960 model, class_1921 layer, class_4588 glint) {
    }

    private static final class_1921 GLINT = new class_1921("entity_glint", class_2960.method_60655("minecraft", "textures/misc/enchanted_glint_item.png"));
    /** The items rendered in the current (or last) frame. */
    public final List<Rendered> rendered = new ArrayList<>();

    public void renderItem(class_1309 entity, class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (!stack.method_7960()) {
            class_2960 model = stack.method_7909() instanceof ModelVaryingItem varying ? varying.getModel(mode, stack, entity) : class_7923.field_41178.method_10221(stack.method_7909());
            class_1921 layer = class_4696.method_23678(stack, true);
            class_4588 glint = null;
            if (!stack.method_58657().levels().isEmpty()) {
                glint = stack.method_7909() instanceof CustomGlintItem custom ? custom.getConsumer(stack, mode, vertexConsumers) : vertexConsumers.getBuffer(GLINT);
            }
            quad(matrices, vertexConsumers.getBuffer(layer), light);
            if (glint != null) quad(matrices, glint, light);
            rendered.add(new Rendered(entity, stack, mode, model, layer, glint));
        }
    }

    /** The item's sprite as a unit square facing forward. */
    private static void quad(class_4587 matrices, class_4588 vertices, int light) {
        Matrix4f position = matrices.method_23760().method_23761();
        float[][] corners = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
        for (float[] c : corners) {
            vertices.method_22918(position, c[0], c[1], 0).method_39415(-1).method_22913(c[0], 1 - c[1]).method_22922(class_4608.field_21444).method_60803(light).method_22914(0, 0, 1);
        }
    }
}

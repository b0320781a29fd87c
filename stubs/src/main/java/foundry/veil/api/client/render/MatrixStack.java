// Stand-in for Veil's MatrixStack: a view of a Minecraft matrix stack.
package foundry.veil.api.client.render;

import net.minecraft.class_4587;

import org.joml.Matrix4f;

@FunctionalInterface
public interface MatrixStack {
    class_4587 toPoseStack();

    /** The position matrix of the top entry. */
    default Matrix4f position() {
        return toPoseStack().method_23760().method_23761();
    }
}

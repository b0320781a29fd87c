// Stand-in for Veil's VeilRenderLevelStageEvent: a listener called at stages of the world's rendering.
package foundry.veil.api.event;

import foundry.veil.api.client.render.MatrixStack;

import net.minecraft.class_4184;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_761;
import net.minecraft.class_9779;

import org.joml.Matrix4fc;

@FunctionalInterface
public interface VeilRenderLevelStageEvent {
    void onRenderLevelStage(Stage stage, class_761 levelRenderer, class_4597 bufferSource, MatrixStack matrixStack, Matrix4fc frustumMatrix, Matrix4fc projectionMatrix, int renderTick, class_9779 deltaTracker, class_4184 camera, class_4604 frustum);

    /** The stages the stand-in frame calls, in order. */
    enum Stage {
        AFTER_SKY, AFTER_ENTITIES, AFTER_LEVEL
    }
}

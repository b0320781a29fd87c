/*
 * Hooks Veil's render level stage event to draw the rift at the AFTER_SKY stage. It runs when the
 * world component has a rift or the player's name is "Replay Viewer"; in that second case riftPos
 * is first overwritten with fixed coordinates. The pose stack is pushed, then translated and
 * rotated around a point derived from the camera. WorldRenderHelper.renderRift then draws the
 * rift, and the stack is popped so the transform does not carry into later drawing.
 */
package org.telravia.gardenofeden.client.event.platform;

import foundry.veil.api.event.VeilRenderLevelStageEvent;
import foundry.veil.platform.VeilEventPlatform;

import net.minecraft.class_243;
import net.minecraft.class_310;

import org.telravia.gardenofeden.client.render.WorldRenderHelper;
import org.telravia.gardenofeden.components.world.WorldComponent;

public class RiftRenderPlatform {

    public static void register() {
        VeilEventPlatform.INSTANCE.onVeilRenderLevelStage((stage, worldRenderer, immediate, matrixStack, modelView, projection, packedLight, renderTickCounter, camera, frustum) -> {
            if (stage.equals(VeilRenderLevelStageEvent.Stage.AFTER_SKY)) {
                if (WorldComponent.KEY.get(class_310.method_1551().field_1687).hasRift || class_310.method_1551().field_1724.method_5820().equals("Replay Viewer")) {
                    WorldComponent worldComponent = WorldComponent.KEY.get(class_310.method_1551().field_1687);
                    matrixStack.toPoseStack().method_22903();
                    if (class_310.method_1551().field_1724.method_5820().equals("Replay Viewer")) {
                        worldComponent.riftPos = new class_243(71d, 400, 193d);
                    }
                    // Each camera axis is clamped to within 7000 of the rift. For example, rift x
                    // 100 and camera x 9000 give min 7100, then max with -6900, so x is 7100.
                    double x = Math.max(Math.min(camera.method_19326().field_1352,  worldComponent.riftPos.field_1352 + 7000), worldComponent.riftPos.field_1352 - 7000);
                    double y = Math.max(Math.min(camera.method_19326().field_1351,  worldComponent.riftPos.field_1351 + 7000), worldComponent.riftPos.field_1351 - 7000);
                    double z = Math.max(Math.min(camera.method_19326().field_1350,  worldComponent.riftPos.field_1350 + 7000), worldComponent.riftPos.field_1350 - 7000);
                    matrixStack.toPoseStack().method_22904(-x,-y,-z);
                    matrixStack.toPoseStack().method_49278(camera.method_23767().invert(), (float) x, (float) y, (float) z);
                    WorldRenderHelper.renderRift(matrixStack, renderTickCounter);
                    matrixStack.toPoseStack().method_22909();
                }
            }
        });
    }
}

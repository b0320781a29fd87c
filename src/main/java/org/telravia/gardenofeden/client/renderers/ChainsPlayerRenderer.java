/*
 * Draws two spinning chain rings around a living entity while its ChainedComponent has chainTime
 * above zero and riftPowered is false. It also starts a looping charge sound when the entity
 * begins using a VirtueItem. The static render is shared: the feature override calls it, and
 * ChainDisplayEntityRenderer calls it directly. The playingCrossbowSound flag on the component
 * keeps state between frames, so the sound is queued only on the first frame of each use.
 */
package org.telravia.gardenofeden.client.renderers;

import net.minecraft.class_1309;
import net.minecraft.class_1604;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4836;
import net.minecraft.class_583;
import net.minecraft.class_7833;

import org.telravia.gardenofeden.GardenOfEdenClient;
import org.telravia.gardenofeden.client.render.ChainsRenderHelper;
import org.telravia.gardenofeden.client.sound.ChainChargeLoop;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.item.VirtueItem;
import org.telravia.gardenofeden.registry.ModSounds;
import org.telravia.holidaylib.client.HolidaylibClient;

public class ChainsPlayerRenderer extends class_3887<class_1309, class_583<class_1309>> {

    public ChainsPlayerRenderer(class_3883<class_1309, class_583<class_1309>> context) {
        super(context);
    }

    public static void render(class_4587 matrices, class_4597 vertexConsumers, float tickDelta, class_1309 entity) {
        var chain = ChainedComponent.KEY.get(entity);
        var usingVirtue = entity.method_6115() && entity.method_6030() != null && entity.method_6030().method_7909() instanceof VirtueItem && entity.field_6008 < 2;

        if (usingVirtue) {
            if (!chain.playingCrossbowSound) {
                var sound = new ChainChargeLoop(ModSounds.chain_charge,entity);

                class_310.method_1551().method_1483().method_4873(sound);
                chain.playingCrossbowSound = true;
            }
        } else {
            // Clearing the flag when use stops lets the next use start a fresh sound.
            chain.playingCrossbowSound = false;
        }

        if (chain.chainTime > 0) {
            if (!chain.riftPowered) {
                for (int j = 0; j < 2; j++) {
                    matrices.method_22903();
                    // Ring 0 is scaled 1.3 and ring 1 is scaled 1.4. Ring 1 also runs 20 units
                    // ahead in time and spins and tilts the opposite way.
                    var scaling = 1.3f + (j * 0.1f);

                    var time = GardenOfEdenClient.age + tickDelta + j * 20;

                    matrices.method_22905(scaling, scaling, scaling);

                    var yOffset = 0.1f;
                    // These three entity types get the rings lowered to -0.2 instead of 0.1.
                    if (entity instanceof class_1657 || entity instanceof class_1604 || entity instanceof class_4836) {
                        yOffset = -0.2f;
                    }
                    // Adds a vertical bob of up to 0.1 whose period is 10π, about 31.4 time units.
                    matrices.method_22904(-0.05f, yOffset + (Math.sin(time / 5.0f)) * 0.1, -0.45f);
                    // The spin angle is time/100 radians around pivot (0.065, 0.5, 0.5). The tilt
                    // below swings between 70 and 110 degrees.
                    matrices.method_49278(class_7833.field_40716.rotation((time) / 100.0f * (j == 0 ? 1 : -1)), 0.065f, 0.5f, 0.5f);
                    matrices.method_49278(class_7833.field_40718.rotationDegrees((float) (90f + Math.sin(time / 20.0f) * 20.0f) * (j == 0 ? 1 : -1)), 0.065f, 0.5f, 0.5f);

                    var vertexConsumer = vertexConsumers.getBuffer(HolidaylibClient.translucentMaskedEmissiveRenderLayer(class_2960.method_60655("gardenofeden", "textures/misc/chain.png")));


                    matrices.method_22903();
                    // Chain progress is chainTime over 100, clamped to 0–1: a chainTime of 50
                    // gives 0.5, and 100 or more gives 1.
                    ChainsRenderHelper.buildChain(vertexConsumer, matrices, false, Math.clamp(chain.chainTime / 100.0f, 0.0f, 1.0f));
                    ChainsRenderHelper.buildChain(vertexConsumer, matrices, true, Math.clamp(chain.chainTime / 100.0f, 0.0f, 1.0f));
                    matrices.method_22909();

                    matrices.method_22909();
                }
            }
        }
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        render(matrices, vertexConsumers, tickDelta, entity);
    }
}

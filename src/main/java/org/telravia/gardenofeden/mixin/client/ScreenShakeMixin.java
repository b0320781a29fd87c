/*
 * After class_4184.method_19321 finishes, adds a shake quaternion to the camera's field_21518
 * unless the config's epilepsyMode is on. Each of the four components is method_16439 of
 * tickDelta, the matching WorldComponent.previousCameraShake value and the matching
 * WorldComponent.cameraShake value. Both are static fields, shared by every camera and updated
 * outside this class.
 */
package org.telravia.gardenofeden.mixin.client;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_3532;
import net.minecraft.class_4184;

import org.telravia.gardenofeden.GOEConfig;
import org.telravia.gardenofeden.components.world.WorldComponent;
import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class ScreenShakeMixin {
    @Shadow @Final private Quaternionf field_21518;

    @Inject(method = "method_19321", at = @At("TAIL"))
    void applyCameraShake(    class_1922 area,
                              class_1297 focusedEntity,
                              boolean thirdPerson,
                              boolean inverseView,
                              float tickDelta,
                              CallbackInfo ci) {

        // The config holder is queried on every call, so a change to epilepsyMode applies on the
        // next camera update.
        GOEConfig config = AutoConfig.getConfigHolder(GOEConfig.class).getConfig();

        if (!config.epilepsyMode) {
            // Quaternionf.add sums component-wise and does not renormalise, so the rotation in
            // field_21518 is no longer unit length while a shake value is non-zero.
            field_21518.add(new Quaternionf(class_3532.method_16439(tickDelta, WorldComponent.previousCameraShake.x, WorldComponent.cameraShake.x), class_3532.method_16439(tickDelta, WorldComponent.previousCameraShake.y, WorldComponent.cameraShake.y), class_3532.method_16439(tickDelta, WorldComponent.previousCameraShake.z, WorldComponent.cameraShake.z), class_3532.method_16439(tickDelta, WorldComponent.previousCameraShake.w, WorldComponent.cameraShake.w)));

        }
    }
}

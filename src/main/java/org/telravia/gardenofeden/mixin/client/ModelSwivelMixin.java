/*
 * After class_572.method_29353 runs, adds extra rotation to one arm while field_3447 is
 * non-negative and the entity's method_6047 stack holds a ProvidenceItem. The arm is the
 * method_5928 of method_2806's result, mapped to a model part by method_2808. Its field_3654,
 * field_3675 and field_3674 are adjusted on top of the values the original method set.
 */
package org.telravia.gardenofeden.mixin.client;

import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_3532;
import net.minecraft.class_4592;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.telravia.gardenofeden.item.ProvidenceItem;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public abstract class ModelSwivelMixin<T extends class_1309> extends class_4592<T> {

    @Shadow @Final public class_630 field_3391;

    @Shadow @Final public class_630 field_3398;

    @Shadow protected abstract class_1306 method_2806(T entity);

    @Shadow protected abstract class_630 method_2808(class_1306 arm);

    @Inject(at = @At("TAIL"), method = "method_29353")
    private void mindsEye$twoHandedAttack(T entity, float animationProgress, CallbackInfo ci) {
        if (this.field_3447 >= 0 && entity.method_6047().method_7909() instanceof ProvidenceItem) {
            class_1306 arm = this.method_2806(entity).method_5928();
            class_630 modelPart = this.method_2808(arm);

            // eased swing of the off arm, following the body's turn
            double easedProgress = 1 - Math.pow(1 - this.field_3447, 3);
            // sway multiplies method_15374(p · π), where p = field_3447, by 0.75 and by 0.7 −
            // field_3398.field_3654; for example, field_3654 = 0.2 gives a scale of 0.375.
            float sway = class_3532.method_15374(this.field_3447 * 3.1415927F) * (-(this.field_3398.field_3654 - 0.7F)) * 0.75F;
            // easedProgress = 1 − (1 − p)³ rises quickly and then flattens, e.g. p = 0.5 gives
            // 0.875; method_15374 of that times π is scaled by 1.2, sway is added, and the sum is
            // subtracted.
            modelPart.field_3654 -= class_3532.method_15374((float) (easedProgress * Math.PI)) * 1.2F + sway;
            // Adds twice field_3391.field_3675, so this arm's field_3675 follows that part at
            // double the amount.
            modelPart.field_3675 += this.field_3391.field_3675 * 2.0F;
            modelPart.field_3674 += class_3532.method_15374(this.field_3447 * 3.1415927F) * -0.4F;
        }
    }
}

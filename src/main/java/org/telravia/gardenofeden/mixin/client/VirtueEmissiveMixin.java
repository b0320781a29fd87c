/*
 * Replaces the result of the static class_4696.method_23678 for the VIRTUE item unless the
 * config's virtueInvisFix is set. The check runs at the head of the method and builds two Veil
 * render types from gardenofeden:virtue and gardenofeden:virtue_entity over class_1059.field_5275.
 * It then returns HolidaylibClient.shaderFallbackLayer of one of them paired with a translucent
 * masked emissive layer. Every other stack falls through to the original method.
 */
package org.telravia.gardenofeden.mixin.client;

import foundry.veil.api.client.render.rendertype.VeilRenderType;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1059;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4696;

import org.telravia.gardenofeden.GOEConfig;
import org.telravia.gardenofeden.registry.ModItems;
import org.telravia.holidaylib.client.HolidaylibClient;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_4696.class)
public abstract class VirtueEmissiveMixin {

    @Inject(method = "method_23678", at = @At("HEAD"), cancellable = true)
    private static void injectEmissiveLayer(class_1799 stack, boolean direct, CallbackInfoReturnable<class_1921> cir) {
        // The config holder is read on every call rather than cached, so the current
        // virtueInvisFix value applies to each lookup.
        GOEConfig config = AutoConfig.getConfigHolder(GOEConfig.class).getConfig();

        if (stack.method_31574(ModItems.VIRTUE) && !config.virtueInvisFix) {
            class_1921 layer = VeilRenderType.get(class_2960.method_60655("gardenofeden", "virtue"), class_1059.field_5275);
            class_1921 layer_entity = VeilRenderType.get(class_2960.method_60655("gardenofeden", "virtue_entity"), class_1059.field_5275);

            // direct true picks the virtue_entity type and false the virtue type; the masked
            // emissive layer over the same atlas is the second argument.
            cir.setReturnValue(HolidaylibClient.shaderFallbackLayer(direct ? layer_entity : layer, HolidaylibClient.translucentMaskedEmissiveRenderLayer(class_1059.field_5275)));
            cir.cancel();
        }
    }
}

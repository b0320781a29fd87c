/*
 * Adds a 210-wide button labelled "Garden of Eden Credits" to the class_8219 screen while its
 * method_25426 runs. Pressing the button calls class_310.method_1551().method_1507 with a new
 * ModCreditsScreen.
 */
package org.telravia.gardenofeden.mixin.client;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_8132;
import net.minecraft.class_8219;

import org.telravia.gardenofeden.client.screen.ModCreditsScreen;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8219.class)
public abstract class AddModCreditsMixin extends class_437 {
    @Shadow
    @Final
    private class_8132 field_43144;

    protected AddModCreditsMixin(class_2561 title) {
        super(title);
    }

    /**
     * ordinal = 2 hooks just before the third method_52736 call inside method_25426, so the button
     * is added again each time method_25426 runs.
     */
    @Inject(method = "method_25426", at = @At(value = "INVOKE", target="Lnet/minecraft/class_8667;method_52736(Lnet/minecraft/class_8021;)Lnet/minecraft/class_8021;", ordinal = 2))
    private void goe$modCredits(CallbackInfo ci) {
        // x = field_22789 / 2 - 105 centres the 210-wide button, e.g. field_22789 = 400 gives x =
        // 95, spanning 95 to 305; y sits 60 below field_22790 / 2.
        class_4185 modCred = class_4185.method_46430(class_2561.method_43470("Garden of Eden Credits"), button -> {
            class_310.method_1551().method_1507(new ModCreditsScreen());
        }).method_46433(this.field_22789 / 2 - 105, this.field_22790 / 2 + 60).method_46432(210).method_46431();
        this.method_37063(modCred);
    }
}

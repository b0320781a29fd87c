/*
 * At the start of class_329.method_55798, draws the flash overlay texture through class_329's own
 * method_31977. The opacity comes from the client player's ScreenFlashComponent.
 */
package org.telravia.gardenofeden.mixin.client;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.components.entity.ScreenFlashComponent;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class ScreenFlashMixin {
    /**
     * The id holds the full texture path, including textures/ and .png, and is passed as is to
     * method_31977.
     */
    @Unique
    private static final class_2960 FLASH = GardenOfEden.id("textures/gui/sprites/flash_overlay.png");

    @Shadow
    protected abstract void method_31977(class_332 context, class_2960 texture, float opacity);

    @Inject(method = "method_55798", at = @At("HEAD"))
    private void renderFlash(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // maybeGet is empty when the player has no ScreenFlashComponent, and then nothing is
        // drawn; because this runs at HEAD, the overlay is drawn before the rest of method_55798.
        ScreenFlashComponent.KEY.maybeGet(class_310.method_1551().field_1724).ifPresent(screenFlashComponent -> {
            method_31977(context, FLASH, screenFlashComponent.getOpacity());
        });
    }
}

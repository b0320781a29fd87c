/*
 * Changes how method_1736 of class_329 draws while the client player is using a VirtueItem. One
 * wrapper swaps the destination alpha factor of the blendFuncSeparate call inside method_1736 for
 * ONE. The other wraps the whole of method_1736: it passes a colour to method_51422 before the
 * original runs and sets 1, 1, 1, 1 afterwards. Both read the player from
 * class_310.method_1551().field_1724, and with no player both just run the original.
 */
package org.telravia.gardenofeden.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_9779;

import org.telravia.gardenofeden.item.VirtueItem;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_329.class)
public abstract class TransparentCrosshairMixin {
    @Shadow
    public float field_2013;

    @WrapOperation(method = "method_1736", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;blendFuncSeparate(Lcom/mojang/blaze3d/platform/GlStateManager$class_4535;Lcom/mojang/blaze3d/platform/GlStateManager$class_4534;Lcom/mojang/blaze3d/platform/GlStateManager$class_4535;Lcom/mojang/blaze3d/platform/GlStateManager$class_4534;)V"))
    void wrapBlendFunc(GlStateManager.class_4535 srcFactor, GlStateManager.class_4534 dstFactor, GlStateManager.class_4535 srcAlpha, GlStateManager.class_4534 dstAlpha, Operation<Void> original) {
        if (class_310.method_1551().field_1724 != null) {
            class_1657 player = class_310.method_1551().field_1724;

            if (player.method_6030().method_7909() instanceof VirtueItem) {
                // Only the fourth factor changes, to ONE; the source factor, destination colour
                // factor and source alpha pass through as given.
                original.call(srcFactor, dstFactor, srcAlpha, GlStateManager.class_4534.ONE);
                return;
            }
        }
        // Any other case, including no client player or a held item that is not a VirtueItem,
        // forwards all four factors unchanged.
        original.call(srcFactor, dstFactor, srcAlpha, dstAlpha);
    }

    @WrapMethod(method = "method_1736")
    void wrapHudRender(class_332 context, class_9779 tickCounter, Operation<Void> original) {
        if (class_310.method_1551().field_1724 != null) {
            class_1657 player = class_310.method_1551().field_1724;

            // A VirtueItem from method_6047 sets a tint of 0.3, 0.3, 1, 1; the next check replaces
            // it when method_6030 also returns a VirtueItem.
            if (player.method_6047().method_7909() instanceof VirtueItem) {
                context.method_51422(0.3f, 0.3f, 1.0f, 1.0f);
            }
            if (player.method_6030().method_7909() instanceof VirtueItem) {
                float fovTime = player.method_6048();

                // Every channel gets the same fraction, fovTime / 60 clamped to 0..1. At fovTime
                // 30 it is 0.5, and at 60 or more it is 1. The value pairs given per channel are
                // (0.3, 0), (0.3, 0), (1, 0) and (1, 0.2).
                context.method_51422(class_3532.method_16439(Math.clamp(fovTime / 60f, 0f, 1f), 0.3f, 0.0f), class_3532.method_16439(Math.clamp(fovTime / 60f, 0f, 1f), 0.3f, 0.0f), class_3532.method_16439(Math.clamp(fovTime / 60f, 0f, 1f), 1f, 0.0f), class_3532.method_16439(Math.clamp(fovTime / 60f, 0f, 1f), 1f, 0.2f));
            }
        }

        original.call(context, tickCounter);
        // Runs after the original whether or not a tint was set, so no tint chosen above carries
        // into drawing after method_1736.
        context.method_51422(1f, 1f, 1f, 1f);
    }
}

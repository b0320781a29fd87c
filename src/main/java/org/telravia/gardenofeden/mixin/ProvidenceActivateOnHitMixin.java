/*
 * Injects at the head of class_1657.method_5643. When a hit's method_5529 is a class_1309, the
 * player's method_6030 stack holds a ProvidenceItem and method_6115 is true, that item's
 * takeDamage runs with the player, attacker, world and stack. Nothing is cancelled, so the
 * original damage method always continues afterward.
 */
package org.telravia.gardenofeden.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.telravia.gardenofeden.item.ProvidenceItem;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class ProvidenceActivateOnHitMixin {
    @Inject(method = "method_5643", at = @At("HEAD"))
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        var player = (class_1657)(Object)this;
        if (source.method_5529() != null && source.method_5529() instanceof class_1309 attacker) {
            if (player.method_6030().method_7909() instanceof ProvidenceItem providenceItem) {
                if (player.method_6115()) {
                    providenceItem.takeDamage(player, attacker, player.method_37908(), player.method_6030());
                }
            }
        }
    }
}

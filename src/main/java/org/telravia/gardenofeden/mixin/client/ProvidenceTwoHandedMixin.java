/*
 * At the end of class_1007.method_4210, overrides the returned class_572.class_573 based on the
 * stack in the given hand. A ProvidenceItem with PALISADE gives field_3408 while the player is in
 * method_6115, and field_3405 otherwise. Without PALISADE, or for a SeraphimItem, field_3405 is
 * set only when TWO_HANDED is TRUE. In every other case the original return value stands.
 */
package org.telravia.gardenofeden.mixin.client;

import net.acoyt.acornlib.api.item.SprintUsableItem;
import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import net.minecraft.class_742;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.item.ProvidenceItem;
import org.telravia.gardenofeden.item.SeraphimItem;
import org.telravia.gardenofeden.registry.ModDataComponents;
import org.telravia.gardenofeden.registry.ModEnchants;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1007.class)
public abstract class ProvidenceTwoHandedMixin implements SprintUsableItem {
    @Inject(method = "method_4210", at = @At("TAIL"), cancellable = true)
    private static void gardenofeden$providenceTwoHanded(class_742 player, class_1268 hand, CallbackInfoReturnable<class_572.class_573> cir) {
        class_1799 stack = player.method_5998(hand);

        if (stack.method_7909() instanceof ProvidenceItem) {
            if (GardenOfEden.hasEnchant(player.method_37908(), stack, ModEnchants.PALISADE)) {
                // Besides choosing the pose, this branch copies field_6241 into field_6283 and
                // field_6259 into field_6220 on each call, so the query also writes player state.
                if (player.method_6115()) {
                    player.field_6283 = player.field_6241;
                    player.field_6220 = player.field_6259;
                    cir.setReturnValue(class_572.class_573.field_3408);
                } else {
                    cir.setReturnValue(class_572.class_573.field_3405);
                }
            } else if(Boolean.TRUE.equals(stack.method_57824(ModDataComponents.TWO_HANDED))) {
                cir.setReturnValue(class_572.class_573.field_3405);
            }
        }
        // This check is separate from the Providence branch; it can set the value again, and the
        // later setReturnValue wins.
        if (stack.method_7909() instanceof SeraphimItem) {
            if (Boolean.TRUE.equals(stack.method_57824(ModDataComponents.TWO_HANDED))) {
                cir.setReturnValue(class_572.class_573.field_3405);
            }
        }
    }
}

/*
 * At the end of each class_1542.method_5773, an instance whose method_23318 is below -66, on a
 * world where field_9236 is false, and whose stack passes method_31574 for class_1802.field_8399
 * spawns a new class_1542. The new instance holds a ModItems.VIRTUE stack at the old instance's x
 * and z with y set to 200, and the old instance then calls method_31472 on itself.
 */
package org.telravia.gardenofeden.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.telravia.gardenofeden.registry.ModItems;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class TransformBrimstonesMixin extends class_1297 {
        @Shadow
        public abstract class_1799 method_6983();

        public TransformBrimstonesMixin(class_1299<?> type, class_1937 world) {
            super(type, world);
        }

        @Inject(method = "method_5773", at = @At("TAIL"))
        private void transformIntoVirtue(CallbackInfo ci) {
            if (method_23318() < -66.0 && !method_5770().field_9236 && method_6983().method_31574(class_1802.field_8399)) {
                class_1542 virtue = class_1299.field_6052.method_5883(method_5770());
                virtue.method_6979(ModItems.VIRTUE.method_7854());
                virtue.method_24203(method_23317(), 200.0, method_23321());
                method_5770().method_8649(virtue);

                // method_31472 runs only after method_8649 has added the new instance, and the new
                // stack comes from ModItems.VIRTUE.method_7854 regardless of the old stack's
                // count.
                method_31472();
            }
        }
}

/*
 * Each time class_1937.method_8621 is called on a world whose method_27983 key equals
 * class_1937.field_25181, method_11969 is applied with Integer.MAX_VALUE to the border in
 * field_9223 before the original getter returns it.
 */
package org.telravia.gardenofeden.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1937;
import net.minecraft.class_2784;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1937.class)
public abstract class InfiniteEndBorderMixin {
    @Shadow @Mutable @Final private class_2784 field_9223;

    @Shadow
    public abstract class_5321<class_1937> method_27983();

    @WrapMethod(method = "method_8621")
    private class_2784 infiniteEndBorder(Operation<class_2784> original) {
        // Comparing method_11965 with Integer.MAX_VALUE first means method_11969 is called only
        // when the value differs, not on every call.
        if (method_27983().equals(class_1937.field_25181) && field_9223.method_11965() != Integer.MAX_VALUE) {
            field_9223.method_11969(Integer.MAX_VALUE);
        }
        return original.call();
    }
}

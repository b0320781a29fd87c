/*
 * Hooks the tail of class_2316.method_10015 so that, after its own registrations run, one more
 * argument type is registered into the same registry under the id gardenofeden:voice. It uses
 * VoiceArgumentType with a serializer built by class_2319.method_41999 from
 * VoiceArgumentType::voice.
 */
package org.telravia.gardenofeden.mixin;

import com.mojang.brigadier.arguments.ArgumentType;

import net.minecraft.class_2314;
import net.minecraft.class_2316;
import net.minecraft.class_2319;
import net.minecraft.class_2378;

import org.telravia.gardenofeden.cmnd.arg.VoiceArgumentType;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2316.class)
public abstract class ArgumentTypesMixin {
    /**
     * This body never runs, because calls bind to the target class's own method_10017; Java still
     * requires a body, so it only throws.
     */
    @Shadow
    private static <A extends ArgumentType<?>, T extends class_2314.class_7217<A>> class_2314<A, T> method_10017(class_2378<class_2314<?, ?>> registry, String id, Class<? extends A> clazz, class_2314<A, T> serializer) {
        throw new AssertionError();
    }

    @Inject(method = "method_10015", at = @At("TAIL"))
    private static void renegade$addArguments(class_2378<class_2314<?, ?>> registry, CallbackInfoReturnable<class_2314<?, ?>> cir) {
        // Running at TAIL places this entry after every registration that method_10015 has already
        // made in this registry.
        method_10017(registry, "gardenofeden:voice", VoiceArgumentType.class, class_2319.method_41999(VoiceArgumentType::voice));
    }
}

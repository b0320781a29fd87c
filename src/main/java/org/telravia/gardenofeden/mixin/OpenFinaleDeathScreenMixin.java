/*
 * Wraps the method_52391 call made inside class_3222.method_6078, which receives the class_1282
 * source as an extra captured argument. When that source matches ModDamageTypes.PROPHECY, the
 * player is sent a FinaleDeathPayload over ServerPlayNetworking and the original packet is never
 * sent. Any other source sends the original packet with its callbacks unchanged.
 */
package org.telravia.gardenofeden.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2596;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7648;

import org.telravia.gardenofeden.networking.s2c.FinaleDeathPayload;
import org.telravia.gardenofeden.registry.ModDamageTypes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3222.class)
public abstract class OpenFinaleDeathScreenMixin extends class_1657 {
    public OpenFinaleDeathScreenMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(world, pos, yaw, gameProfile);
    }

    @WrapOperation(method = "method_6078", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3244;method_52391(Lnet/minecraft/class_2596;Lnet/minecraft/class_7648;)V"))
    private void mindsEye$showFinaleDeathScreenIfDeathByProphecy(class_3244 instance, class_2596<?> packet, class_7648 packetCallbacks, Operation<Void> original, class_1282 source) {
        if (source.method_49708(ModDamageTypes.PROPHECY)) {
            // Casting through Object is needed because the mixin class is declared as extending
            // class_1657, while the send call takes a class_3222.
            ServerPlayNetworking.send(((class_3222)((Object)this)), new FinaleDeathPayload());
        } else {
            original.call(instance, packet, packetCallbacks);
        }
    }
}

/*
 * Wraps class_746.method_6007 so that a chained player with no active finale has its input in
 * field_3913 cleared before the tick. Two float fields are zeroed, six boolean flags are set
 * false, and method_5728(false) is called. Then the superclass class_1657's method_6007 runs in
 * place of the wrapped method.
 */
package org.telravia.gardenofeden.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_744;
import net.minecraft.class_746;

import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_746.class)
public abstract class StopMovementMixin extends class_1657 {
    @Shadow
    public class_744 field_3913;

    @Shadow
    public abstract float method_5695(float deltaPartialTick);

    @Shadow
    public abstract float method_5705(float partialTickTime);

    /**
     * Required only because the mixin extends class_1657; it is never used to build an instance.
     */
    public StopMovementMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(world, pos, yaw, gameProfile);
    }

    @WrapMethod(method = "method_6007")
    void stopMovement(Operation<Void> original) {
        // An active finale bypasses the chain check, so the original tick runs as usual.
        if (FinaleComponent.KEY.get((method_37908())).isFinaleActive()) {
            original.call();
            return;
        }
        if (!ChainedComponent.KEY.get(this).chained) {
            original.call();
            return;
        }

        // Clearing happens before super.method_6007, so the parent tick runs with zeroed input.
        this.field_3913.field_3905 = 0.0F;
        this.field_3913.field_3907 = 0.0F;
        this.field_3913.field_3909 = false;
        this.field_3913.field_3910 = false;
        this.field_3913.field_3908 = false;
        this.field_3913.field_3906 = false;
        this.field_3913.field_3904 = false;
        this.field_3913.field_3903 = false;
        this.method_5728(false);

        // Calling super skips class_746's own method_6007 body for this tick, not just its input
        // handling; only class_1657's version runs.
        super.method_6007();
    }
}

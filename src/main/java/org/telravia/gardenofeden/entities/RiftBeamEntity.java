/*
 * Short-lived projectile that moves itself by its velocity on the server and removes itself after
 * 20 ticks. Unless it is a hearth beam, it leaves a particle trail on every tick. setVelocity
 * turns pitch, yaw and roll angles into that velocity, and the other constructor builds non-hearth
 * beams.
 */
package org.telravia.gardenofeden.entities;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3532;

import org.telravia.gardenofeden.registry.ModEntities;

public class RiftBeamEntity extends class_1297 {

    private final boolean isHearth;

    public RiftBeamEntity(class_1299<?> variant, class_1937 world) {
        super(variant, world);
        isHearth = false;
    }

    public RiftBeamEntity(class_1937 world, boolean isHearth) {
        super(ModEntities.RIFT_BEAM, world);
        this.isHearth = isHearth;
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {

    }

    @Override
    public void method_5773() {
        // Position is advanced by hand only on the server. The two flags are set so the new
        // position and velocity reach clients.
        if (!this.method_5770().field_9236) {
            this.method_5814(this.method_23317() + this.method_18798().field_1352,
                    this.method_23318() + this.method_18798().field_1351,
                    this.method_23321() + this.method_18798().field_1350);
            this.field_6037 = true;
            this.field_6007 = true;
        }
        if (!isHearth) {
            // The particle is given the beam's velocity, so the trail drifts along its path.
            this.method_5770().method_8406(class_2398.field_29644, this.method_23317(), this.method_23318(),
                    this.method_23321(), this.method_18798().field_1352, this.method_18798().field_1351,
                    this.method_18798().field_1350);
        }
        // The age passes 20 on the 21st tick, so a beam lives about one second whatever its speed.
        if (this.field_6012 > 20) {
            this.method_31472();
        }

        super.method_5773();
    }

    public void setVelocity(class_1297 shooter, float pitch, float yaw, float roll, float speed) {
        // Angles are in degrees and 0.017453292 converts them to radians. Pitch 0 and yaw 0 give
        // (0, 0, speed); pitch -90 gives straight up, since both cosines become 0.
        float vx = -class_3532.method_15374(yaw * 0.017453292f) * class_3532.method_15362(pitch * 0.017453292f);
        // Roll only tilts the vertical part, so a nonzero roll changes the vector's length away
        // from speed.
        float vy = -class_3532.method_15374((pitch + roll) * 0.017453292f);
        float vz = class_3532.method_15362(yaw * 0.017453292f) * class_3532.method_15362(pitch * 0.017453292f);
        this.method_18800(vx * speed, vy * speed, vz * speed);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }
}

/*
 * Plays a looping sound that follows a living entity while its method_6115 check holds and stops
 * itself once that check fails. On each update it moves to the entity's position and scales volume
 * and pitch with the entity's method_6048 count.
 */
package org.telravia.gardenofeden.client.sound;

import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_1309;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class ChainChargeLoop extends class_1101 {
    public class_1309 firingEntity;
    public ChainChargeLoop(class_3414 soundEvent, class_1309 firingEntity) {
        super(soundEvent, class_3419.field_15248, class_1113.method_43221());
        this.field_5446 = true;
        this.field_5451 = 0;
        this.field_5442 = 1.0f;
        this.field_18936 = false;
        this.firingEntity = firingEntity;
    }

    @Override
    public boolean method_26273() {
        return firingEntity.method_6115();
    }

    @Override
    public void method_16896() {
        if (!firingEntity.method_6115()) {
            this.method_24876();
        }

        this.field_5439 = firingEntity.method_23317();
        this.field_5450 = firingEntity.method_23318();
        this.field_5449 = firingEntity.method_23321();

        // Volume ramps from 0 to 1 over the first ten counts, while pitch stays at 1 up to a count
        // of 30; for example, a count of 45 gives a pitch of 1.5.
        this.field_5442 = Math.clamp(firingEntity.method_6048(), 0, 10)/10f;
        this.field_5441 = Math.clamp(firingEntity.method_6048(), 30, 80)/30f; // ranges from 1 to about 2.67
    }
}

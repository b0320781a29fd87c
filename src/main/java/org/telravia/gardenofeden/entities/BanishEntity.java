/*
 * Keeps a ChainedComponent's chain timer topped up for as long as this entity carries a rider, and
 * removes itself once it carries none. It saves no state of its own.
 */
package org.telravia.gardenofeden.entities;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2945;

import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.registry.ModEntities;

public class BanishEntity extends class_1297 {

    private int delay = 0;
    private int cycles = 0;

    public BanishEntity(class_1299<?> variant, class_1937 world) {
        super(variant, world);
    }

    public BanishEntity(class_1937 world) {
        super(ModEntities.BANISH, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }


    @Override
    public void method_5773() {
        super.method_5773();
        // While method_5782 holds and method_5642 yields an entity, chainTime is set back to 120
        // and synced on every tick. It can only run out once this entity is gone.
        if (method_5782()) {
            if (this.method_5642() != null) {
                final var chain = ChainedComponent.KEY.get(this.method_5642());
                chain.chainTime = 120;
                chain.sync();
            } else {
                despawn();
            }
        } else {
            despawn();
        }
    }

    private void despawn() {
        // Removes the entity with removal reason field_26999.
        method_5650(class_1297.class_5529.field_26999);
    }

    @Override
    protected void method_5652(class_2487 nbt) {

    }
}

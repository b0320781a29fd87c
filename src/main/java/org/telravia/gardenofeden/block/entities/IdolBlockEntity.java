/*
 * Keeps an age counter for the idol, saved and loaded under the "Age" NBT key, and is advanced by
 * IdolBlock's ticker. On each tick it collects the class_1309 entities near the block and calls
 * load on the IdolComponent of each one.
 */
package org.telravia.gardenofeden.block.entities;

import java.util.List;

import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.components.entity.chains.IdolComponent;
import org.telravia.gardenofeden.registry.ModBlockEntities;

public class IdolBlockEntity extends class_2586 {
    private int age = 0;

    public IdolBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.IDOL, pos, state);
    }

    public void tick(class_1937 world, class_2338 pos, class_2680 state, IdolBlockEntity entity) {
        this.age++;
        // The box starts as the one-block cube at pos and grows by 10.0 on each side, so for a
        // block at 0,0,0 it spans -10 to 11 on every axis; class_1301.field_6156 filters the
        // matches.
        List<class_1309> targets = world.method_8390(class_1309.class, new class_238(pos).method_1009(10.0, 10.0, 10.0), class_1301.field_6156);
        targets.forEach(target -> {
            IdolComponent idol = IdolComponent.KEY.get(target);
            idol.load();
        });
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // If the "Age" key is missing, the NBT getter returns 0.
        this.age = nbt.method_10550("Age");
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        nbt.method_10569("Age", this.age);
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
        // Marks the entity as changed so the new age is included in the next save.
        this.method_5431();
    }
}

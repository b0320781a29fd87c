/*
 * Living entity that only displays chains, with an integer size kept in the data tracker so
 * clients see it. It reports no equipment, ignores equipment changes, returns true from
 * method_5740 and turns down damage.
 */
package org.telravia.gardenofeden.entities;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5132;

import org.telravia.gardenofeden.registry.ModEntities;

public class ChainDisplayEntity extends class_1309 {

    /**
     * Registered against this class; it defaults to 1 in method_5693, and every constructor sets
     * it again.
     */
    private static final class_2940<Integer> SIZE = class_2945.method_12791(ChainDisplayEntity.class, class_2943.field_13327);

    public ChainDisplayEntity(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
        this.setSize(1);
    }

    public ChainDisplayEntity(class_1937 world) {
        super(ModEntities.CHAIN_DISPLAY, world);
        this.setSize(1);
    }

    public ChainDisplayEntity(class_1937 world, int size) {
        super(ModEntities.CHAIN_DISPLAY, world);
        this.setSize(size);
    }

    public static class_5132.class_5133 createAttributes() {
        // Reuses the attribute builder from class_1531 rather than defining its own.
        return class_1531.method_55745();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SIZE, 1);
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return null;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        // Every slot reads as the empty stack, and method_5673 discards any stack passed in, so
        // equipment stays empty.
        return class_1799.field_8037;
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {

    }

    @Override
    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    public int getSize() {
        // Reads from and writes to the tracked value, not a field, so a change made on the server
        // reaches clients.
        return this.field_6011.method_12789(SIZE);
    }

    public void setSize(int size) {
        this.field_6011.method_12778(SIZE, size);
    }

    public boolean method_5740() {
        return true;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Returning false reports every damage attempt as not applied.
        return false;
    }
}

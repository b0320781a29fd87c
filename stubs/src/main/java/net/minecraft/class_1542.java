// Stand-in for Minecraft's ItemEntity: a dropped stack that falls.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_24203(x, y, z);
        this.stack = stack;
    }



    public class_1799 method_6983() {
        return stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    @Override
    public double method_7490() {
        return 0.04;
    }

    @Override
    public void method_5773() {
        // Only falls and slows on the server here: no pickup, merging or despawning as in
        // Minecraft.
        super.method_5773();
        if (!method_37908().field_9236) {
            method_18799(method_18798().method_1031(0, -method_55709(), 0));
            method_5784(method_18798());
            method_18799(method_18798().method_18805(0.98, 0.98, 0.98));
        }
    }
}

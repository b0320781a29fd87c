// Stand-in for Minecraft's ShulkerBulletEntity: with no target it flies on its velocity and falls; it is gone when it lands.
package net.minecraft;

public class class_1678 extends class_1297 {
    public class_1678(class_1299<? extends class_1678> type, class_1937 world) {
        super(type, world);
    }

    public class_1678(class_1937 world, class_1309 owner, class_1297 target, class_2350.class_2351 axis) {
        this(class_1299.field_6100, world);
        method_24203(owner.method_23317(), owner.method_23318() + owner.method_5751() * 0.5, owner.method_23321());
    }

    @Override
    public double method_7490() {
        return 0.04;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236) return;
        method_18799(method_18798().method_1031(0, -method_55709(), 0));
        method_5784(method_18798());
        if (method_24828()) method_31472();
    }
}

// Stand-in for Minecraft's PillagerEntity: the mod only tests for it.
package net.minecraft;

public abstract class class_1604 extends class_1309 {
    protected class_1604(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }
}

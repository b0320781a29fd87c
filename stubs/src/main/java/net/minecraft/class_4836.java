// Stand-in for Minecraft's PiglinEntity: the mod only tests for it.
package net.minecraft;

public abstract class class_4836 extends class_1309 {
    protected class_4836(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }
}

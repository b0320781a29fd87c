// Stand-in for Minecraft's ArmorStandEntity: only its attribute defaults are used.
package net.minecraft;

public class class_1531 {
    public static class_5132.class_5133 method_55745() {
        return class_1309.method_26827();
    }
}

// Stand-in for Minecraft's CrossbowItem: a stack is charged while it holds charged projectiles.
package net.minecraft;

public class class_1764 extends class_1792 {
    public class_1764(class_1793 settings) {
        super(settings);
    }

    public static boolean method_7781(class_1799 stack) {
        return !stack.method_57825(class_9334.field_49282, java.util.List.of()).isEmpty();
    }
}

// Stand-in for Minecraft's TickManager.
package net.minecraft;

public class class_8921 {
    public float method_54748() {
        return 20.0f;
    }
}

// Stand-in for Minecraft's WorldBorder.
package net.minecraft;

public class class_2784 {
    private double size = 5.9999968E7;

    public double method_11965() {
        return size;
    }

    public void method_11969(double size) {
        // No border listeners are told here, unlike Minecraft's setSize.
        this.size = size;
    }
}

// Stand-in for Minecraft's KeyBinding: a named key that is held down or not.
package net.minecraft;

public class class_304 {
    public final int code;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public boolean method_1434() {
        return pressed;
    }

    /** Holds the key down (true) or lets it go. */
    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}

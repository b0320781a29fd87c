// Stand-in for Minecraft's Direction and its Axis.
package net.minecraft;

public enum class_2350 {
    field_11033(0), field_11036(0), field_11043(180), field_11035(0), field_11039(90), field_11034(270);

    private final float rotation;

    class_2350(float rotation) {
        this.rotation = rotation;
    }

    /** The yaw that faces this way (down and up give 0). */
    public float method_10144() {
        return rotation;
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051
    }
}

// Stand-in for Minecraft's AbstractSoundInstance: a sound event with its position, volume and pitch.
package net.minecraft;

public abstract class class_1102 implements class_1113 {
    protected final class_2960 id;
    protected float field_5442 = 1.0f, field_5441 = 1.0f;
    protected double field_5439, field_5450, field_5449;
    protected boolean field_5446, field_18936;
    protected int field_5451;

    protected class_1102(class_3414 sound, class_3419 category, class_5819 random) {
        this.id = sound.method_14833();
    }

    public class_2960 getId() { return id; }

    public boolean isRepeatable() { return field_5446; }
}

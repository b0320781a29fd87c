// Stand-in for Minecraft's MovingSoundInstance: a sound the sound manager ticks until it is done.
package net.minecraft;

public abstract class class_1101 extends class_1102 {
    private boolean done;

    protected class_1101(class_3414 sound, class_3419 category, class_5819 random) {
        super(sound, category, random);
    }

    public final boolean isDone() {
        return done;
    }

    protected final void method_24876() {
        done = true;
    }

    public abstract void method_16896();
}

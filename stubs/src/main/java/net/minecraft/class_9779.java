// Stand-in for Minecraft's RenderTickCounter: the partial tick of a frame and its length in ticks.
package net.minecraft;

public class class_9779 {
    private final float tickDelta;
    private final float lastFrameDuration;

    public class_9779(float tickDelta, float lastFrameDuration) {
        this.tickDelta = tickDelta;
        this.lastFrameDuration = lastFrameDuration;
    }

    public float method_60637(boolean ignoreFreeze) {
        return tickDelta;
    }

    public float method_60636() {
        return lastFrameDuration;
    }
}

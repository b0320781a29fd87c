// Stand-in for Minecraft's SoundInstance: which sound plays, where, how loud and how high.
package net.minecraft;

public interface class_1113 {
    static class_5819 method_43221() {
        return new class_5819();
    }

    default boolean method_26273() {
        return true;
    }

    class_2960 getId();

    boolean isRepeatable();
}

// Stand-in for Minecraft's SoundManager: plays nothing, but keeps every sound started and those still playing, and ticks the moving ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    /** Every sound started, in order. */
    public final List<class_1113> played = new ArrayList<>();
    /** The sounds still playing: a moving one until it is done or cannot play, a repeating one until stopped, another until the next tick. */
    public final List<class_1113> playing = new ArrayList<>();

    public void method_4873(class_1113 sound) {
        if (!sound.method_26273()) return;
        played.add(sound);
        playing.add(sound);
    }

    /** Once per client tick. */
    public void tick() {
        for (class_1113 sound : List.copyOf(playing)) if (sound instanceof class_1101 moving && !moving.isDone()) moving.method_16896();
        playing.removeIf(sound -> sound instanceof class_1101 moving ? moving.isDone() || !moving.method_26273() : !sound.isRepeatable());
    }

    public void method_4881() {
        playing.clear();
    }
}

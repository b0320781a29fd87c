// Stand-in for Minecraft's Widget: a button or a layout of widgets.
package net.minecraft;

import java.util.function.Consumer;

public interface class_8021 {
    /** Each button in it (itself, for a button). */
    void forEachChild(Consumer<class_4185> action);
}

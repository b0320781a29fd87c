// Stand-in for Minecraft's DataProvider: one datagen step that writes its files.
package net.minecraft;

public interface class_2405 {
    void run();

    default String method_10321() {
        return getClass().getSimpleName();
    }
}

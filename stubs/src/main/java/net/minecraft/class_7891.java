// Stand-in for Minecraft's Registerable: what a registry bootstrap function registers into.
package net.minecraft;

public interface class_7891<T> {
    void register(class_5321<T> key, T value);
}

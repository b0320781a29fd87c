// Stand-in for Minecraft's TrackedData: an entity class's tracked value slot.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}

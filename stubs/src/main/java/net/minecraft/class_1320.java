// Stand-in for Minecraft's EntityAttribute: a named value with a default.
package net.minecraft;

public record class_1320(String translationKey, double fallback) {
}

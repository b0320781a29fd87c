// Stand-in for Minecraft's BlockSoundGroup.
package net.minecraft;

/**
 * This stub holds only a name, while Minecraft's group also holds sounds, volume and pitch.
 */
public record class_2498(String name) {
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_22149 = new class_2498("bone");
}

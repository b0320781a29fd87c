// Stand-in for Minecraft's BlockStateModelGenerator: passed to providers; the mod generates no block states.
package net.minecraft;

public class class_4910 {
}

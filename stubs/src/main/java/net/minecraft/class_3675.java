// Stand-in for Minecraft's InputUtil: the kind of key a binding names.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}

// Stand-in for Minecraft's RegistryWrapper; its WrapperLookup hands out registries by key.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
        <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key);
    }
}

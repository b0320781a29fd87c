// Stand-in for acornlib: makes tag keys of one registry under a mod's namespace.
package net.acoyt.acornlib.api.builder;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public class TagBuilder<T> {
    private final String modId;
    private final class_5321<? extends class_2378<T>> registryKey;

    public TagBuilder(String modId, class_5321<? extends class_2378<T>> registryKey) {
        this.modId = modId;
        this.registryKey = registryKey;
    }

    public class_6862<T> register(String name) {
        return class_6862.method_40092(registryKey, class_2960.method_60655(modId, name));
    }
}

// Stand-in for acornlib: collects a mod's keyed entries of a dynamic registry for bootstrap and datagen.
package net.acoyt.acornlib.api.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7891;

public class KeyedBuilder<T> {
    private final String modId;
    private final class_5321<? extends class_2378<T>> registryKey;
    private final Map<class_5321<T>, T> entries = new LinkedHashMap<>();

    public KeyedBuilder(String modId, class_5321<? extends class_2378<T>> registryKey) {
        this.modId = modId;
        this.registryKey = registryKey;
    }

    public class_5321<T> register(String name, T value) {
        class_5321<T> key = class_5321.method_29179(registryKey, class_2960.method_60655(modId, name));
        entries.put(key, value);
        return key;
    }

    public void bootstrap(class_7891<T> registerable) {
        entries.forEach(registerable::register);
    }

    public void addEntries(class_7225.class_7874 lookup, FabricDynamicRegistryProvider.Entries dynamicEntries) {
        entries.forEach(dynamicEntries::add);
    }
}

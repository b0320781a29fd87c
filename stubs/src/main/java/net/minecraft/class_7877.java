// Stand-in for Minecraft's RegistryBuilder: bootstrap functions for dynamic registries, run into a lookup.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_7877 {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> key, class_7882<T> function) {
        entries.add(new Entry<>(key, function));
        return this;
    }

    /** A lookup holding one registry per added key, filled by its bootstrap function. */
    public class_7225.class_7874 build() {
        class_5455 registries = new class_5455();
        for (Entry<?> entry : entries) registries.put(entry.key(), entry.fill());
        return registries;
    }

    private record Entry<T>(class_5321<? extends class_2378<T>> key, class_7882<T> function) {
        class_2378<T> fill() {
            class_2378<T> registry = new class_2378<>(key);
            function.run((entryKey, value) -> class_2378.method_39197(registry, entryKey, value));
            return registry;
        }
    }

    @FunctionalInterface
    public interface class_7882<T> {
        void run(class_7891<T> registerable);
    }
}

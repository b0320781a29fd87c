// Stand-in for Minecraft's RegistryBuilder: bootstrap functions for dynamic registries, run into a lookup.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_7877 {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> key, class_7882<T> function) {
        entries.add(new Entry<>(key, function));
        return this;
    }

    /** A lookup holding one registry per added key, filled by its bootstrap function. */
    public class_7225.class_7874 build() {
        Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();
        for (Entry<?> entry : entries) registries.put(entry.key(), entry.fill());
        return new class_7225.class_7874() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
                class_2378<T> registry = (class_2378<T>) registries.get(key);
                if (registry == null) throw new IllegalStateException("Missing registry: " + key);
                return registry;
            }
        };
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

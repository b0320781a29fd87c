// Stand-in for Minecraft's Registry: ids to values, both ways, with an entry per key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new java.util.IdentityHashMap<>();
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // Registries are never frozen here, so values can be added at any time, whereas the game's
        // registries refuse new entries once frozen.
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration for " + id + " in " + registry.key.value());
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        registry.entries.put(id, new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), value));
        return value;
    }

    public static <T> T method_10226(class_2378<? super T> registry, String id, T value) {
        @SuppressWarnings("unchecked") class_2378<Object> raw = (class_2378<Object>) registry;
        return method_10230(raw, class_2960.method_60654(id), value);
    }

    public static <T> T method_39197(class_2378<T> registry, class_5321<T> key, T value) {
        return method_10230(registry, key.value(), value);
    }

    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    public Set<class_2960> method_10235() {
        return byId.keySet();
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(entries.get(key.value()));
    }

    /** Fails, as the game does, when the key is not registered. */
    public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        return method_40264(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key.value() + ": " + key));
    }

    public class_6880<T> method_47983(T value) {
        return entries.get(ids.get(value));
    }

    public java.util.Collection<T> values() {
        return byId.values();
    }
}

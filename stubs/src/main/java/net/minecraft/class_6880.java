// Stand-in for Minecraft's RegistryEntry; Reference is an entry of a registry, known by its key.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    class_5321<T> method_40230();

    default boolean method_40225(class_5321<T> key) {
        return key.equals(method_40230());
    }

    record class_6883<T>(class_5321<T> key, T value) implements class_6880<T> {
        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public class_5321<T> method_40230() {
            return key;
        }
    }
}

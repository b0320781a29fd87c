// Stand-in for Minecraft's ConstantArgumentSerializer: an argument type with nothing to serialize.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Supplier;

public class class_2319<A extends ArgumentType<?>> implements class_2314<A, class_2319<A>.class_7218> {
    private final class_7218 properties;

    private class_2319(Supplier<A> typeSupplier) {
        this.properties = new class_7218(typeSupplier);
    }

    public static <T extends ArgumentType<?>> class_2319<T> method_41999(Supplier<T> typeSupplier) {
        return new class_2319<>(typeSupplier);
    }

    public final class class_7218 implements class_2314.class_7217<A> {
        /**
         * Kept but never called here; Minecraft's properties create the argument type from it.
         */
        private final Supplier<A> typeSupplier;

        class_7218(Supplier<A> typeSupplier) {
            this.typeSupplier = typeSupplier;
        }

    }
}

// Stand-in for Minecraft's ArgumentTypes: the registry of argument serializers.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

public class class_2316 {
    /**
     * Registers only these five argument types and returns the last one, while the game registers
     * many more.
     */
    public static class_2314<?, ?> method_10015(class_2378<class_2314<?, ?>> registry) {
        method_10017(registry, "brigadier:bool", BoolArgumentType.class, class_2319.method_41999(BoolArgumentType::bool));
        method_10017(registry, "brigadier:double", DoubleArgumentType.class, class_2319.method_41999(DoubleArgumentType::doubleArg));
        method_10017(registry, "brigadier:integer", IntegerArgumentType.class, class_2319.method_41999(IntegerArgumentType::integer));
        method_10017(registry, "brigadier:string", StringArgumentType.class, class_2319.method_41999(StringArgumentType::greedyString));
        return method_10017(registry, "entity", class_2186.class, class_2319.method_41999(class_2186::method_9308));
    }

    private static <A extends ArgumentType<?>, T extends class_2314.class_7217<A>> class_2314<A, T> method_10017(class_2378<class_2314<?, ?>> registry, String id, Class<? extends A> clazz, class_2314<A, T> serializer) {
        return class_2378.method_10226(registry, id, serializer);
    }

}

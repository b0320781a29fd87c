// Stand-in for Fabric API: the model predicates registered for each item, by id, readable back.
package net.fabricmc.fabric.api.object.builder.v1.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_638;

public final class FabricModelPredicateProviderRegistry {
    private static final Map<class_1792, Map<class_2960, Provider>> PREDICATES = new HashMap<>();

    public static void register(class_1792 item, class_2960 id, Provider provider) {
        PREDICATES.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider);
    }

    /** The predicate registered for this item under this id, or null. */
    public static Provider get(class_1792 item, class_2960 id) {
        return PREDICATES.getOrDefault(item, Map.of()).get(id);
    }

    /** A value for a stack, in a world, held by an entity (any of the last two may be null). */
    @FunctionalInterface
    public interface Provider {
        float call(class_1799 stack, class_638 world, class_1309 entity, int seed);
    }
}

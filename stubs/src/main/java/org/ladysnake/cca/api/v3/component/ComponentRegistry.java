// Stand-in for Cardinal Components API: creates component keys for ids that a mod declares.
package org.ladysnake.cca.api.v3.component;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new HashMap<>();

    /** Fails for an id that no fabric.mod.json lists under custom.cardinal-components, as the library does. */
    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        if (!FabricLoaderImpl.INSTANCE.getCustomStrings("cardinal-components").contains(id.toString())) {
            throw new IllegalStateException("Component " + id + " is not declared in any fabric.mod.json (custom.cardinal-components)");
        }
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, i -> new ComponentKey<>(i, componentClass));
    }
}

// Stand-in for Minecraft's Block: its properties and default state.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState;

    public class_2248(class_2251 settings) {
        super(settings);
        // Only one state is built, with each property at its default; Minecraft's StateManager
        // builds a state for every combination of values.
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        builder.properties.forEach(p -> values.put(p, p.defaultValue()));
        defaultState = new class_2680(this, Map.copyOf(values));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return MapCodec.unit(() -> this);
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832();
    }

    public boolean isSolid() {
        return settings.solid;
    }

    public boolean isEmissive(class_2680 state, class_1922 world, class_2338 pos) {
        return settings.emissive.test(state, world, pos);
    }

    @Override
    public class_1792 method_8389() {
        for (class_1792 item : class_7923.field_41178.values()) if (item instanceof class_1747 blockItem && blockItem.method_7711() == this) return item;
        return class_1802.field_8162;
    }
}

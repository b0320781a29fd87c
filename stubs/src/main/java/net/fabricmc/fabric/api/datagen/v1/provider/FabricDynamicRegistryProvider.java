// Stand-in for Fabric API: a provider that writes dynamic registry entries to data/<ns>/<registry>/<name>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_8110;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public void run() {
        Entries entries = new Entries();
        configure(registriesFuture.join(), entries);
        entries.values.forEach((key, value) -> output.writeJson("data/" + key.value().method_12836() + "/" + key.registry().method_12832() + "/" + key.value().method_12832() + ".json", encode(value)));
    }

    /** Only damage types have a JSON form here. */
    private static JsonObject encode(Object value) {
        if (!(value instanceof class_8110 type)) throw new IllegalArgumentException("No JSON form for " + value);
        JsonObject json = new JsonObject();
        json.addProperty("exhaustion", type.exhaustion());
        json.addProperty("message_id", type.msgId());
        // Scaling is a fixed value here whatever the entry holds, unlike the real provider, which
        // encodes each entry whole with its registry's codec.
        json.addProperty("scaling", "when_caused_by_living_non_player");
        return json;
    }

    public static final class Entries {
        private final Map<class_5321<?>, Object> values = new LinkedHashMap<>();

        public <T> void add(class_5321<T> key, T value) {
            values.put(key, value);
        }
    }
}

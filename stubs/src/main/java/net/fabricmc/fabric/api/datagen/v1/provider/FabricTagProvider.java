// Stand-in for Fabric API: a provider that writes tags to data/<ns>/tags/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2474;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public abstract class FabricTagProvider<T> extends class_2474<T> {
    protected final FabricDataOutput output;
    private final class_5321<? extends class_2378<T>> registryKey;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_6862<T>, FabricTagBuilder> builders = new LinkedHashMap<>();
    private class_7225.class_7874 lookup;

    public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registryKey = registryKey;
        this.registriesFuture = registriesFuture;
    }

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag, key -> new FabricTagBuilder());
    }

    /** The value's id, from the lookup's registry; the item and block providers use the static registries. */
    protected class_2960 idOf(T value) {
        return lookup.<T>method_30530(registryKey).method_10221(value);
    }

    @Override
    public void run() {
        lookup = registriesFuture.join();
        method_10514(lookup);
        builders.forEach((tag, builder) -> {
            JsonObject json = new JsonObject();
            // replace is written even when false here, where vanilla tag files leave it out at its
            // default.
            json.addProperty("replace", builder.replace);
            JsonArray values = new JsonArray();
            // Only plain ids are kept, so every entry is required and no tag can be nested; the
            // real builder also offers optional entries and tag entries.
            builder.ids.forEach(id -> values.add(id.toString()));
            json.add("values", values);
            output.writeJson("data/" + tag.id().method_12836() + "/tags/" + registryKey.value().method_12832() + "/" + tag.id().method_12832() + ".json", json);
        });
    }

    public final class FabricTagBuilder {
        private final List<class_2960> ids = new ArrayList<>();
        private boolean replace;

        @SafeVarargs
        public final FabricTagBuilder add(T... values) {
            for (T value : values) ids.add(idOf(value));
            return this;
        }

        public FabricTagBuilder add(class_5321<T> key) {
            ids.add(key.value());
            return this;
        }

        public FabricTagBuilder setReplace(boolean replace) {
            this.replace = replace;
            return this;
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
            super(output, class_7924.field_41197, completableFuture);
        }

        @Override
        protected class_2960 idOf(class_1792 item) {
            return class_7923.field_41178.method_10221(item);
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41254, registriesFuture);
        }

        @Override
        protected class_2960 idOf(class_2248 block) {
            return class_7923.field_41175.method_10221(block);
        }
    }
}

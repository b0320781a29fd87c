// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path and runs the entrypoints it names.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.ModMetadata;
import net.fabricmc.loader.impl.launch.MixinAgent;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private final List<JsonObject> mods = new ArrayList<>();

    private record Mod(String id, String name) implements ModContainer, ModMetadata {
        @Override
        public ModMetadata getMetadata() {
            return this;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    private FabricLoaderImpl() {
        try {
            for (URL url : Collections.list(FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Optional<ModContainer> getModContainer(String id) {
        return mods.stream()
                .filter(mod -> mod.get("id").getAsString().equals(id))
                .findFirst()
                .map(mod -> new Mod(id, mod.has("name") ? mod.get("name").getAsString() : id));
    }

    @Override
    public Path getConfigDir() {
        // A relative path by default here; the real loader gives the config folder inside the game
        // directory.
        return Path.of(System.getProperty("fabric.configDir", "config"));
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (String name : strings("entrypoints", key)) {
            try {
                // A new instance on every call, and entries that are not the given type are
                // skipped; the real loader caches instances and throws on a type mismatch.
                Object entrypoint = Class.forName(name).getDeclaredConstructor().newInstance();
                if (type.isInstance(entrypoint)) {
                    entrypoints.add(type.cast(entrypoint));
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create entrypoint " + name, e);
            }
        }
        return entrypoints;
    }

    public <T> void invokeEntrypoints(String key, Class<T> type, Consumer<T> call) {
        // The first failing entrypoint stops the rest here; the real loader runs them all and
        // throws the collected failures afterwards.
        getEntrypoints(key, type).forEach(call);
    }

    /** The id of the mod whose fabric.mod.json names this object's class under entrypoints.<key>. */
    public String modIdOf(String key, Object entrypoint) {
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints != null && entrypoints.has(key) && entrypoints.getAsJsonArray(key).contains(new JsonPrimitive(entrypoint.getClass().getName()))) {
                return mod.get("id").getAsString();
            }
        }
        throw new IllegalStateException("No fabric.mod.json names " + entrypoint.getClass().getName());
    }

    public List<String> getCustomStrings(String key) {
        return strings("custom", key);
    }

    public List<String> getMixinConfigs() {
        return strings(null, "mixins");
    }

    public int appliedMixinCount() {
        return MixinAgent.appliedMixinCount();
    }

    // The strings of the array at mod.<object>.<key> (or mod.<key> when object is null), across all mods.
    private List<String> strings(String object, String key) {
        List<String> strings = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject parent = object == null ? mod : mod.getAsJsonObject(object);
            if (parent != null && parent.has(key)) {
                for (JsonElement element : parent.getAsJsonArray(key)) {
                    strings.add(element.getAsString());
                }
            }
        }
        return strings;
    }
}

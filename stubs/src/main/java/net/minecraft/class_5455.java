// Stand-in for Minecraft's DynamicRegistryManager: the registries read from data packs at server start.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    /** Fills the enchantment and damage type registries from data/<namespace>/<folder>/<path>.json on the class path. */
    public static class_5455 load() {
        // Only the enchantment and damage type registries are made here, unlike Minecraft, whose
        // manager holds every dynamic registry read from data packs, such as biomes.
        class_5455 manager = new class_5455();
        manager.fill(class_7924.field_41265, "enchantment", class_1887::fromJson);
        manager.fill(class_7924.field_42534, "damage_type", class_8110::fromJson);
        return manager;
    }

    void put(class_5321<?> key, class_2378<?> registry) {
        registries.put(key, registry);
    }

    private <T> void fill(class_5321<class_2378<T>> key, String folder, Function<JsonObject, T> reader) {
        class_2378<T> registry = new class_2378<>(key);
        put(key, registry);
        forEachJson("data", folder, (id, json) -> class_2378.method_10230(registry, id, reader.apply(json)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
        class_2378<T> registry = (class_2378<T>) registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return registry;
    }

    /** Visits every <root>/<namespace>/<folder>/**.json in the class path's folders and jars. */
    public static void forEachJson(String root, String folder, java.util.function.BiConsumer<class_2960, JsonObject> visitor) {
        try {
            // Every data folder on the class path is read, unlike Minecraft, which reads enabled
            // data packs through its resource manager, so pack order and overriding do not apply
            // here.
            for (var url : Collections.list(class_5455.class.getClassLoader().getResources(root))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    FileSystem fs;
                    try {
                        fs = FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException e) {
                        fs = FileSystems.getFileSystem(uri);
                    }
                    visit(fs.getPath(root), folder, visitor);
                } else {
                    visit(Path.of(uri), folder, visitor);
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not read " + root + "/*/" + folder, e);
        }
    }

    private static void visit(Path data, String folder, java.util.function.BiConsumer<class_2960, JsonObject> visitor) throws IOException {
        try (var namespaces = Files.list(data)) {
            for (Path ns : namespaces.toList()) {
                Path dir = ns.resolve(folder);
                if (!Files.isDirectory(dir)) continue;
                List<Path> files;
                try (var walk = Files.walk(dir)) {
                    files = walk.filter(p -> p.toString().endsWith(".json")).sorted().toList();
                }
                for (Path file : files) {
                    String path = dir.relativize(file).toString().replace('\\', '/');
                    class_2960 id = class_2960.method_60655(ns.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5));
                    visitor.accept(id, JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                }
            }
        }
    }
}

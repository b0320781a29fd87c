// Stand-in for Fabric API: runs every fabric-datagen entrypoint and writes its files under the output folder.
package net.fabricmc.fabric.impl.datagen;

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
import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_7877;

public final class FabricDataGenHelper {
    public static void run(Path outputDir) {
        for (DataGeneratorEntrypoint entrypoint : FabricLoaderImpl.INSTANCE.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            class_7877 registryBuilder = new class_7877();
            entrypoint.buildRegistry(registryBuilder);
            FabricDataOutput output = new FabricDataOutput(modIdOf(entrypoint), outputDir);
            FabricDataGenerator generator = new FabricDataGenerator(output, CompletableFuture.completedFuture(registryBuilder.build()));
            entrypoint.onInitializeDataGenerator(generator);
            generator.run();
        }
    }

    /** The id of the mod whose fabric.mod.json names this datagen entrypoint. */
    private static String modIdOf(DataGeneratorEntrypoint entrypoint) {
        JsonPrimitive name = new JsonPrimitive(entrypoint.getClass().getName());
        try {
            for (URL url : Collections.list(FabricDataGenHelper.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                    if (entrypoints != null && entrypoints.has("fabric-datagen") && entrypoints.getAsJsonArray("fabric-datagen").contains(name)) return mod.get("id").getAsString();
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException("No fabric.mod.json names " + name.getAsString());
    }
}

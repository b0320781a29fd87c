// Stand-in for Fabric API: where a mod's generated files go.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FabricDataOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final String modId;
    private final Path outputDir;

    public FabricDataOutput(String modId, Path outputDir) {
        this.modId = modId;
        this.outputDir = outputDir;
    }

    public String getModId() {
        return modId;
    }

    /** Writes the JSON, pretty-printed, to outputDir/<path> and prints the path. */
    public void writeJson(String path, JsonElement json) {
        // Writes straight to disk; the real output has no such method, and providers write through
        // the vanilla cached writer instead.
        Path file = outputDir.resolve(path);
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("Wrote " + file);
    }
}

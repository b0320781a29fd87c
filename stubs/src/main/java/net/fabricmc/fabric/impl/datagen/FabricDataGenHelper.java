// Stand-in for Fabric API: runs every fabric-datagen entrypoint and writes its files under the output folder.
package net.fabricmc.fabric.impl.datagen;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_7877;

public final class FabricDataGenHelper {
    /**
     * Unlike Fabric's helper, which reads the output folder from a system property, this takes it
     * as an argument.
     */
    public static void run(Path outputDir) {
        for (DataGeneratorEntrypoint entrypoint : FabricLoaderImpl.INSTANCE.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            class_7877 registryBuilder = new class_7877();
            entrypoint.buildRegistry(registryBuilder);
            FabricDataOutput output = new FabricDataOutput(FabricLoaderImpl.INSTANCE.modIdOf("fabric-datagen", entrypoint), outputDir);
            FabricDataGenerator generator = new FabricDataGenerator(output, CompletableFuture.completedFuture(registryBuilder.build()));
            entrypoint.onInitializeDataGenerator(generator);
            generator.run();
        }
    }
}

/*
 * Generates the block loot table data; ModBlocks.IDOL is the only block that gets an entry.
 */
package org.telravia.gardenofeden.client.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.registry.ModBlocks;

public class ModBlockLootTableProvider extends FabricBlockLootTableProvider {
    public ModBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        // A block with no entry here gets no loot table from this provider.
        this.method_46025(ModBlocks.IDOL);
    }
}

// Stand-in for Fabric API: a provider that writes block loot tables to data/<ns>/loot_table/blocks/<name>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    protected final FabricDataOutput output;

    /**
     * The lookup future is dropped here, while the real provider uses it.
     */
    protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
    }

    @Override
    public void run() {
        method_10379();
        lootTables.forEach((id, json) -> output.writeJson("data/" + id.method_12836() + "/loot_table/" + id.method_12832() + ".json", json));
    }
}

/*
 * Data generation entry point that adds the mod's model, language, dynamic registry, tag and block
 * loot table providers to one pack. It also adds the damage type entries to the registry builder,
 * so the dynamic registry provider can see them.
 */
package org.telravia.gardenofeden;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

import org.telravia.gardenofeden.client.datagen.ModBlockLootTableProvider;
import org.telravia.gardenofeden.client.datagen.ModDynamicRegistryProvider;
import org.telravia.gardenofeden.client.datagen.ModLanguageProvider;
import org.telravia.gardenofeden.client.datagen.ModModelProvider;
import org.telravia.gardenofeden.client.datagen.ModTagProviders;
import org.telravia.gardenofeden.registry.ModDamageTypes;

public class GardenOfEdenDataGen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // All seven providers share this single pack and write into the same output.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModLanguageProvider::new);
        pack.addProvider(ModDynamicRegistryProvider::new);
        pack.addProvider(ModTagProviders.Item::new);
        pack.addProvider(ModTagProviders.Block::new);
        pack.addProvider(ModTagProviders.DmgType::new);
        pack.addProvider(ModBlockLootTableProvider::new);

    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        // Adds the entries from ModDamageTypes.TYPES to the registry keyed by field_42534 through
        // their bootstrap method.
        registryBuilder.method_46777(class_7924.field_42534, ModDamageTypes.TYPES::bootstrap);
    }
}

/*
 * Generates the mod's dynamic registry entries by giving the registry lookup and the entry sink to
 * ModDamageTypes.TYPES, which adds the damage type entries.
 */
package org.telravia.gardenofeden.client.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.registry.ModDamageTypes;

public class ModDynamicRegistryProvider extends FabricDynamicRegistryProvider {
    public ModDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 wrapperLookup, Entries entries) {
        ModDamageTypes.TYPES.addEntries(wrapperLookup, entries);
    }

    @Override
    public String method_10321() {
        // This name labels the provider and keeps it apart from the goe_lang language provider.
        return "goe_dyn";
    }
}

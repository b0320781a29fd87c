/*
 * Generates item models. Four items each get one model from the class_4943.field_22938 template.
 * VIRTUE gets an "_idle" model plus three "_pull_" models, all from ModModelTemplates.VIRTUE. No
 * block state models are generated.
 */
package org.telravia.gardenofeden.client.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

import org.telravia.gardenofeden.registry.ModItems;
import org.telravia.gardenofeden.registry.ModModelTemplates;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // NO-OP
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        itemModelGenerator.method_25733(ModItems.PROVIDENCE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SERAPHIM, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SHULK_MACE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.WARDING_CREST, class_4943.field_22938);

        // Each suffix is added to VIRTUE's model name, so these calls create separate model files
        // and do not replace its base model.
        itemModelGenerator.method_25734(ModItems.VIRTUE, "_idle", ModModelTemplates.VIRTUE);
        // i runs from 0 to 2, which gives the suffixes _pull_0, _pull_1 and _pull_2.
        for (int i = 0; i < 3; i++) {
            itemModelGenerator.method_25734(ModItems.VIRTUE, "_pull_"+i, ModModelTemplates.VIRTUE);
        }
    }
}

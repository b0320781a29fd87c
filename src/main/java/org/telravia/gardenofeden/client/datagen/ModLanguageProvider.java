/*
 * Generates the English text for the mod: names of its items and the idol block, item tooltips,
 * enchantment names and descriptions, sound subtitles, command feedback, a category label and
 * death messages for three damage types.
 */
package org.telravia.gardenofeden.client.datagen;

import java.util.concurrent.CompletableFuture;

import net.acoyt.acornlib.api.util.DataUtils;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

import org.telravia.gardenofeden.registry.ModBlocks;
import org.telravia.gardenofeden.registry.ModDamageTypes;
import org.telravia.gardenofeden.registry.ModItems;

public class ModLanguageProvider extends FabricLanguageProvider {
    public ModLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        // These overloads take the registered object and derive its translation key from it, so no
        // key string is written.
        translationBuilder.add(ModItems.VIRTUE, "Virtue");
        translationBuilder.add(ModItems.PROVIDENCE, "Providence");
        translationBuilder.add(ModItems.SERAPHIM, "Seraphim");
        translationBuilder.add(ModItems.SHULK_MACE, "Shulk Mace");
        translationBuilder.add(ModItems.WARDING_CREST, "Warding Crest");

        translationBuilder.add(ModBlocks.IDOL, "Idol");

        // String keys are written exactly as given, so a misspelled key produces an unused entry
        // and no error during generation.
        translationBuilder.add("item.gardenofeden.virtue.tooltip", "Fly little moth, fly.");
        translationBuilder.add("item.gardenofeden.providence.tooltip", "Like a moth to a flame.");

        // Each enchantment gets a name key and a matching ".desc" key that holds its description.
        translationBuilder.add("enchantment.gardenofeden.lasso", "Lasso");
        translationBuilder.add("enchantment.gardenofeden.lasso.desc", "Makes the target fully immune to damage while chained, but drags them around with the user.");
        translationBuilder.add("enchantment.gardenofeden.rappel", "Rappel");
        translationBuilder.add("enchantment.gardenofeden.rappel.desc", "Drags the user to the target and throws them upward.");
        translationBuilder.add("enchantment.gardenofeden.shulkstep", "Shulkstep");
        translationBuilder.add("enchantment.gardenofeden.shulkstep.desc", "Throws out a shulker bullet from the user's velocity that is then teleported to after a brief moment. Has a 5 second cooldown, but reduces to 1 second when landing a hit on a target.");
        translationBuilder.add("enchantment.gardenofeden.levitation_burst", "Levitation Burst");
        translationBuilder.add("enchantment.gardenofeden.levitation_burst.desc", "User gains a short burst of strong levitation when landing on a target.");
        translationBuilder.add("enchantment.gardenofeden.palisade", "Palisade");
        translationBuilder.add("enchantment.gardenofeden.palisade.desc", "Allows for the Providence to block attacks, throwing the user forward and chaining the victim.");

        translationBuilder.add("subtitle.gardenofeden.goodbye", "Goodbye.");
        translationBuilder.add("subtitle.gardenofeden.letitcommence", "Let it commence.");

        // The %s placeholders are filled in order; feedback.rift.pos takes three values and the
        // other three feedback lines take two.
        translationBuilder.add("feedback.riftpower.set", "%s is now riftpowered: %s");
        translationBuilder.add("feedback.riftpower.get", "%s is riftpowered with: %s");
        translationBuilder.add("feedback.rift.pos", "The Rift is located at %s %s %s");
        translationBuilder.add("feedback.crest.get", "%s has %s left on their Ward");

        // Category
        translationBuilder.add("category.goe", "Garden of Eden.");

        // Damage Types
        DataUtils.registerDamageTypeAll(translationBuilder, ModDamageTypes.PROPHECY, "%1$s's fate was written in prophecy");
        // registerDamageType takes three messages: a plain death, a death by an attacker holding
        // an item (%3$s), and a death by an attacker alone. PROPHECY above uses
        // registerDamageTypeAll with a single message instead.
        DataUtils.registerDamageType(translationBuilder, ModDamageTypes.ETCHED, "%1$s was etched into the history books", "%1$s was etched into the history books by %2$s, wielding %3$s", "%1$s was etched into the history books by %2$s");
        DataUtils.registerDamageType(translationBuilder, ModDamageTypes.ETCHED_CHAINED, "%1$s was shackled by fate", "%1$s was bound to their destiny by %2$s, wielding %3$s", "%1$s was bound to their destiny by %2$s");
    }

    @Override
    public String method_10321() {
        // Provider name, which keeps this provider apart from goe_dyn.
        return "goe_lang";
    }
}

/*
 * Groups three tag generators, one each for items, blocks and damage types. The RIFTED item tag
 * sets replace to true, so it replaces any tag of the same name from lower-priority data instead
 * of merging with it. Every other tag here sets replace to false and adds to the existing members.
 * PROPHECY is added to all five tags in BYPASSES, while ETCHED_CHAINED joins only one tag.
 */
package org.telravia.gardenofeden.client.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8110;

import org.telravia.gardenofeden.registry.ModBlocks;
import org.telravia.gardenofeden.registry.ModDamageTypes;
import org.telravia.gardenofeden.registry.ModItems;
import org.telravia.gardenofeden.registry.ModTags;

public class ModTagProviders {

    public static final class Item extends FabricTagProvider.ItemTagProvider {
        public Item(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
            super(output, completableFuture);
        }

        @Override
        protected void method_10514(class_7225.class_7874 wrapperLookup) {
            // With replace set to true, RIFTED ends up holding only PROVIDENCE and VIRTUE,
            // whatever other data packs declare.
            this.getOrCreateTagBuilder(ModTags.RIFTED)
                    .add(
                        ModItems.PROVIDENCE,
                        ModItems.VIRTUE
                    )
                    .setReplace(true);
        }
    }

    public static final class Block extends FabricTagProvider.BlockTagProvider {
        public Block(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, registriesFuture);
        }

        @Override
        protected void method_10514(class_7225.class_7874 wrapperLookup) {
            // IDOL joins two vanilla block tags; replace is false, so the vanilla members stay.
            this.getOrCreateTagBuilder(class_3481.field_33715)
                    .add(
                        ModBlocks.IDOL
                    ).setReplace(false);
            this.getOrCreateTagBuilder(class_3481.field_33718).add(
                ModBlocks.IDOL
            ).setReplace(false);
        }
    }

    public static final class DmgType extends FabricTagProvider<class_8110> {
        public DmgType(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_42534, registriesFuture);
        }

        /**
         * Lists the damage type tags that PROPHECY joins; adding a tag to this list adds PROPHECY
         * to it with no other change needed.
         */
        private static final List<class_6862<class_8110>> BYPASSES = List.of(
                class_8103.field_42241,
                class_8103.field_42245,
                class_8103.field_42242,
                class_8103.field_43116,
                class_8103.field_42243
        );

        @Override
        protected void method_10514(class_7225.class_7874 wrapperLookup) {
            // class_8103.field_42241 is also the first entry in BYPASSES, so this tag ends up with
            // both ETCHED_CHAINED and PROPHECY, because the second call gets the builder for the
            // same tag.
            this.getOrCreateTagBuilder(class_8103.field_42241)
                    .add(
                            ModDamageTypes.ETCHED_CHAINED
                    ).setReplace(false);

            BYPASSES.forEach(t -> {
                this.getOrCreateTagBuilder(t).add(
                        ModDamageTypes.PROPHECY
                ).setReplace(false);
            });
        }
    }

}

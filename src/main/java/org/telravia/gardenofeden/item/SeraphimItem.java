/*
 * Defines a weapon with fixed stats, colours and name colour that, unlike ProvidenceItem, never
 * depends on its holder. Its only per-stack state is the TWO_HANDED boolean, which method_31566
 * flips and method_7851 shows, while getModel switches between a GUI model and an in-hand model.
 */
package org.telravia.gardenofeden.item;

import com.nitron.nitrogen.util.interfaces.ColorableItem;

import java.util.Arrays;
import java.util.List;

import net.acoyt.acornlib.api.item.ModelVaryingItem;
import net.acoyt.acornlib.api.util.MiscUtils;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_811;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.registry.ModDataComponents;
import org.jetbrains.annotations.Nullable;

public class SeraphimItem extends class_1792 implements ModelVaryingItem, ColorableItem {
    public SeraphimItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        // Same toggle as ProvidenceItem: only field_27014 flips the flag and returns true.
        if (clickType == class_5536.field_27014) {
            // A stack without the component reads as false, as in method_7851, so the first toggle
            // stores true.
            boolean twoHanded = stack.method_57825(ModDataComponents.TWO_HANDED, false);
            stack.method_57379(ModDataComponents.TWO_HANDED, !twoHanded);
            // The flag changes on both sides, but the sound plays only where field_9236 is true.
            if (player.method_37908().field_9236) {
                player.method_5783(class_3417.field_15015.comp_349(), 1.0f, 1.0f);
            }
            return true;
        }
        return false;
    }

    @Override
    public class_2960 getModel(class_811 modelTransformationMode, class_1799 itemStack, @Nullable class_1309 livingEntity) {
        // The entity is ignored; only the render mode picks the model.
        return MiscUtils.isGui(modelTransformationMode) ? GardenOfEden.id("seraphim") : GardenOfEden.id("seraphim_in_hand");
    }

    @Override
    public List<class_2960> getModelsToLoad() {
        // Both ids getModel can return.
        return Arrays.asList(GardenOfEden.id("seraphim"), GardenOfEden.id("seraphim_in_hand"));
    }

    /**
     * A fixed set of 8 and -2.7, using the same ids and slot as ProvidenceItem's sets; nothing in
     * this class calls it.
     */
    public static class_9285 createAttributes() {
        return class_9285.method_57480()
                .method_57487(
                        class_5134.field_23721,
                        new class_1322(field_8006, 8D, class_1322.class_1323.field_6328),
                        class_9274.field_49217
                )
                .method_57487(
                        class_5134.field_23723,
                        new class_1322(field_8001, -2.7F, class_1322.class_1323.field_6328),
                        class_9274.field_49217
                )
                .method_57486();
    }

    @Override
    public int startColor(class_1799 itemStack) {
        return 0xFF1D214D;
    }

    @Override
    public int endColor(class_1799 itemStack) {
        return GardenOfEden.color;
    }

    @Override
    public int backgroundColor(class_1799 itemStack) {
        return 0xFF070622;
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Always GardenOfEden.color plus field_1051, whereas ProvidenceItem picks the name colour
        // per holder.
        return super.method_7848().method_27661().method_54663(GardenOfEden.color).method_27692(class_124.field_1051);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // An absent component reads false, so new stacks show the × line.
        if (stack.method_57825(ModDataComponents.TWO_HANDED, false)) {
            tooltip.add(class_2561.method_43470("✔ Two-Handed").method_27692(class_124.field_1077));
        } else tooltip.add(class_2561.method_43470("× Two-Handed").method_27692(class_124.field_1079));
    }
}

/*
 * Item form of the idol block that gives ColorableItem a start, end and background colour and
 * tints the item's name with the end colour.
 */
package org.telravia.gardenofeden.block.items;

import com.nitron.nitrogen.util.interfaces.ColorableItem;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.registry.ModBlocks;

public class IdolBlockItem extends class_1747 implements ColorableItem {

    public IdolBlockItem(class_1792.class_1793 settings) {
        super(ModBlocks.IDOL, settings);
    }

    @Override
    public int startColor(class_1799 itemStack) {
        return 0xFF567E8C;
    }

    @Override
    public int endColor(class_1799 itemStack) {
        // endColor and method_7864 both read GardenOfEden.color, so changing that value changes
        // the gradient end and the name colour together.
        return GardenOfEden.color;
    }

    @Override
    public int backgroundColor(class_1799 itemStack) {
        return 0xFF273236;
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The same colour as endColor.
        return super.method_7864(stack).method_27661().method_54663(GardenOfEden.color);
    }
}

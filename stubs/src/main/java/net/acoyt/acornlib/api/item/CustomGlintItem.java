// Stand-in for acornlib: an item that draws its enchantment glint into its own vertex consumer.
package net.acoyt.acornlib.api.item;

import net.minecraft.class_1799;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;

public interface CustomGlintItem {
    class_4588 getConsumer(class_1799 stack, class_811 renderMode, class_4597 provider);
}

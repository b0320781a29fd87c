// Stand-in for Nitrogen: an item whose tooltip is drawn with these colours.
package com.nitron.nitrogen.util.interfaces;

import net.minecraft.class_1799;

public interface ColorableItem {
    int startColor(class_1799 itemStack);

    int endColor(class_1799 itemStack);

    int backgroundColor(class_1799 itemStack);
}

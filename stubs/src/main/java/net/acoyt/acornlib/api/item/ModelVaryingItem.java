// Stand-in for acornlib: an item whose model depends on how and by whom it is shown.
package net.acoyt.acornlib.api.item;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_811;

public interface ModelVaryingItem {
    class_2960 getModel(class_811 renderMode, class_1799 stack, class_1309 entity);

    List<class_2960> getModelsToLoad();
}

// Stand-in for Minecraft's DirectionalLayoutWidget: widgets in a row or a column (not placed here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_8667 implements class_8021 {
    private final List<class_8021> widgets = new ArrayList<>();

    public <T extends class_8021> T method_52736(T widget) {
        widgets.add(widget);
        return widget;
    }

    @Override
    public void forEachChild(Consumer<class_4185> action) {
        widgets.forEach(widget -> widget.forEachChild(action));
    }
}

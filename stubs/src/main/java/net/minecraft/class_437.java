// Stand-in for Minecraft's Screen: size, client, children (the drawable ones are rendered), tick and close.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    protected final class_2561 title;
    protected class_310 field_22787;
    public int field_22789, field_22790;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** Opens the screen at this size: its children are cleared and made again by init. */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25393() {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) if (child instanceof class_4068 drawable) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public boolean method_25422() {
        return true;
    }

    public <T extends class_364 & class_4068> T method_37063(T child) {
        children.add(child);
        return child;
    }

    /** The panorama draws nothing here. */
    protected void method_57728(class_332 context, float delta) {
    }

    /** The children in the order they were added. */
    public List<class_364> children() {
        return children;
    }
}

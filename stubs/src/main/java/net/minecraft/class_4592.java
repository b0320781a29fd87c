// Stand-in for Minecraft's AnimalModel: a model made of parts, rendered one after another.
package net.minecraft;

public abstract class class_4592<E extends class_1297> extends class_583<E> {
    protected abstract Iterable<class_630> parts();

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        for (class_630 part : parts()) part.method_22699(matrices, vertices, light, overlay, color);
    }
}

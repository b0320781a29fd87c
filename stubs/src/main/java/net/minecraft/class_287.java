// Stand-in for Minecraft's BufferBuilder: counts the vertices begun for one draw.
package net.minecraft;

import org.joml.Matrix4f;

public class class_287 implements class_4588 {
    private final class_293.class_5596 mode;
    private final class_293 format;
    private int vertices;

    public class_287(class_293.class_5596 mode, class_293 format) {
        this.mode = mode;
        this.format = format;
    }

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        vertices++;
        return this;
    }

    public class_4588 method_39415(int color) {
        return this;
    }

    public class_4588 method_22913(float u, float v) {
        return this;
    }

    public class_4588 method_22922(int overlay) {
        return this;
    }

    public class_4588 method_60803(int light) {
        return this;
    }

    public class_4588 method_22914(float x, float y, float z) {
        return this;
    }

    public class_9801 method_60800() {
        return new class_9801(mode, format, vertices);
    }
}

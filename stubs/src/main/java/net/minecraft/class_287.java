// Stand-in for Minecraft's BufferBuilder: counts the vertices begun for one draw.
package net.minecraft;

public class class_287 extends class_4597.Counter {
    private final class_293.class_5596 mode;
    private final class_293 format;

    public class_287(class_293.class_5596 mode, class_293 format) {
        this.mode = mode;
        this.format = format;
    }

    public class_9801 method_60800() {
        return new class_9801(mode, format, vertices);
    }
}

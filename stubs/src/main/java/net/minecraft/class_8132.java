// Stand-in for Minecraft's ThreePartsLayoutWidget: a screen's body and footer widgets (not placed here).
package net.minecraft;

import java.util.function.Consumer;

public class class_8132 {
    private final class_8667 body = new class_8667(), footer = new class_8667();

    public class_8132(class_437 screen) {
    }

    public <T extends class_8021> T addBody(T widget) {
        return body.method_52736(widget);
    }

    public <T extends class_8021> T addFooter(T widget) {
        return footer.method_52736(widget);
    }

    public void forEachChild(Consumer<class_4185> action) {
        body.forEachChild(action);
        footer.forEachChild(action);
    }
}

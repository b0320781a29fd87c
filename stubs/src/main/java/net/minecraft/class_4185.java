// Stand-in for Minecraft's ButtonWidget: a labelled button that runs its action when pressed while active.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 implements class_364, class_4068, class_8021 {
    private class_2561 message;
    private final class_4241 onPress;
    public int x, y, width, height = 20;
    public boolean active = true;

    private class_4185(class_2561 message, class_4241 onPress, int x, int y, int width) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
        this.width = width;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    /** Presses the button as a click does: nothing happens while it is inactive. */
    public void method_25306() {
        // Checks active itself, unlike Minecraft's onPress, which leaves that check to click
        // handling.
        if (active) onPress.onPress(this);
    }

    public class_2561 getMessage() {
        return message;
    }

    public void setMessage(class_2561 message) {
        this.message = message;
    }

    /** Draws the label, grey while inactive. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Unlike Minecraft, no button background or hover state is drawn.
        context.method_27534(class_310.method_1551().field_1772, message, x + width / 2, y + (height - 8) / 2, active ? 0xFFFFFFFF : 0xFFA0A0A0);
    }

    @Override
    public void forEachChild(Consumer<class_4185> action) {
        action.accept(this);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46433(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public class_7840 method_46432(int width) {
            this.width = width;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y, width);
        }
    }
}

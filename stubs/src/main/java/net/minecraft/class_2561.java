// Stand-in for Minecraft's Text; class_5250 is its one implementation.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
    static class_5250 method_43470(String text) {
        return new class_5250(text, null, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    class_5250 method_27661();

    class_2583 method_10866();

    /** The text with its style as section-sign codes, as chat prints it. */
    String toLegacyString();
}

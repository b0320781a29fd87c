// Stand-in for Minecraft's MutableText: literal or translatable content, a style and siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    public class_5250 method_27692(class_124 formatting) {
        style = style.method_27706(formatting);
        return this;
    }

    public class_5250 method_54663(int color) {
        style = style.method_36139(color);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key, args);
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    private String content() {
        if (literal != null) return literal;
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) values[i] = args[i] instanceof class_2561 t ? t.getString() : String.valueOf(args[i]);
        String pattern = class_2477.method_10517().method_48307(key, key);
        try {
            return String.format(pattern, values);
        } catch (java.util.IllegalFormatException e) {
            return pattern;
        }
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(content());
        siblings.forEach(s -> text.append(s.getString()));
        return text.toString();
    }

    @Override
    public String toLegacyString() {
        // Minecraft's Text has no legacy-string method like this; here the parent's § codes are
        // restored with §r after each sibling, so a sibling's own codes do not carry on.
        String codes = style.legacyCodes();
        StringBuilder text = new StringBuilder(codes).append(content());
        siblings.forEach(s -> text.append(s.toLegacyString()).append(codes.isEmpty() ? "" : "\u00a7r" + codes));
        return text.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}

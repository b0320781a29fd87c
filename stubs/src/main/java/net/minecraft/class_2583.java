// Stand-in for Minecraft's Style: colour, formatting flags and font of a text.
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public record class_2583(Integer color, class_124 colorFormatting, Set<class_124> formattings, class_2960 font) {
    public static final class_2583 field_24360 = new class_2583(null, null, Set.of(), null);

    public class_2583 method_27704(class_2960 font) {
        return new class_2583(color, colorFormatting, formattings, font);
    }

    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb & 0xFFFFFF, null, formattings, font);
    }

    public class_2583 method_27706(class_124 formatting) {
        if (formatting.method_543()) return new class_2583(formatting.colorValue, formatting, formattings, font);
        Set<class_124> set = formattings.isEmpty() ? EnumSet.noneOf(class_124.class) : EnumSet.copyOf(formattings);
        set.add(formatting);
        return new class_2583(color, colorFormatting, Set.copyOf(set), font);
    }

    /** The section-sign codes that start text in this style; an RGB colour prints as §#RRGGBB. */
    public String legacyCodes() {
        StringBuilder codes = new StringBuilder();
        if (colorFormatting != null) codes.append(colorFormatting);
        else if (color != null) codes.append(String.format("\u00a7#%06X", color));
        for (class_124 f : class_124.values()) if (formattings.contains(f)) codes.append(f);
        return codes.toString();
    }
}

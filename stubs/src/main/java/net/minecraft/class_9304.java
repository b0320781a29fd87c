// Stand-in for Minecraft's ItemEnchantmentsComponent: enchantment entries and their levels.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    public int method_57536(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    /**
     * Keeps any level; the real builder drops levels under 1.
     */
    public class_9304 with(class_6880<class_1887> enchantment, int level) {
        Map<class_6880<class_1887>, Integer> copy = new HashMap<>(levels);
        copy.put(enchantment, level);
        return new class_9304(Map.copyOf(copy));
    }
}

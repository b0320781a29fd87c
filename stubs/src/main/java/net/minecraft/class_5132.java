// Stand-in for Minecraft's DefaultAttributeContainer: base values of an entity type's attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_5132(Map<class_6880<class_1320>, Double> bases) {
    /**
     * Only base values are held here; vanilla's container keeps attribute instances and offers
     * value and presence lookups.
     */
    public double base(class_6880<class_1320> attribute) {
        Double base = bases.get(attribute);
        if (base == null) throw new IllegalArgumentException("Can't find attribute " + attribute.comp_349().translationKey());
        return base;
    }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> bases = new HashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double base) {
            bases.put(attribute, base);
            return this;
        }

        public class_5133 method_26867(class_6880<class_1320> attribute) {
            return method_26868(attribute, attribute.comp_349().fallback());
        }

        public class_5132 method_26866() {
            return new class_5132(Map.copyOf(bases));
        }
    }
}

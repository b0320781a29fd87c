// Stand-in for Minecraft's AttributeModifiersComponent: modifiers per attribute and slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9285(List<class_9287> modifiers) {
    public static class_9286 method_57480() {
        return new class_9286();
    }

    /** The sum of the ADD_VALUE modifiers of an attribute for a slot. */
    public double added(class_6880<class_1320> attribute, class_9274 slot) {
        // This sum leaves out the two multiplier operations, which the game also applies when it
        // computes an attribute's value.
        return modifiers.stream().filter(m -> m.attribute().equals(attribute) && m.slot() == slot && m.modifier().operation() == class_1322.class_1323.field_6328)
                .mapToDouble(m -> m.modifier().value()).sum();
    }

    public record class_9287(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
    }

    public static class class_9286 {
        private final List<class_9287> modifiers = new ArrayList<>();

        public class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
            modifiers.add(new class_9287(attribute, modifier, slot));
            return this;
        }

        public class_9285 method_57486() {
            return new class_9285(List.copyOf(modifiers));
        }
    }
}

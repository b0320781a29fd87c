// Stand-in for Minecraft's MaceItem: its attack attributes, and a hit that counts as used.
package net.minecraft;

public class class_9362 extends class_1792 {
    public class_9362(class_1793 settings) {
        super(settings);
    }

    public static class_9285 method_59532() {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721, new class_1322(field_8006, 5.0, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57487(class_5134.field_23723, new class_1322(field_8001, -3.4, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57486();
    }

    /**
     * Only returns true; the game's mace also does its fall smash here.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return true;
    }
}

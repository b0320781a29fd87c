// Stand-in for Minecraft's StatusEffects: the vanilla effects that the mod gives.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5902 = register("levitation");

    private static class_6880<class_1291> register(String id) {
        class_1291 effect = class_2378.method_10226(class_7923.field_41174, id, new class_1291("effect.minecraft." + id));
        return class_7923.field_41174.method_47983(effect);
    }
}

// Stand-in for Minecraft's DamageTypeTags: the vanilla damage type tags the mod adds to.
package net.minecraft;

/**
 * Only five of the game's damage type tags are declared here.
 */
public class class_8103 {
    public static final class_6862<class_8110> field_42241 = of("bypasses_armor");
    public static final class_6862<class_8110> field_42242 = of("bypasses_shield");
    public static final class_6862<class_8110> field_42243 = of("bypasses_invulnerability");
    public static final class_6862<class_8110> field_42245 = of("bypasses_effects");
    public static final class_6862<class_8110> field_43116 = of("bypasses_resistance");

    private static class_6862<class_8110> of(String id) {
        return class_6862.method_40092(class_7924.field_42534, class_2960.method_60655("minecraft", id));
    }
}

// Stand-in for Minecraft's SoundEvents: the vanilla sounds that the mod plays.
package net.minecraft;

/**
 * Only these sounds are registered by this stub, as each field loads; vanilla SoundEvents
 * registers every game sound.
 */
public class class_3417 {
    public static final class_3414 field_14865 = register("entity.wither.spawn");
    public static final class_3414 field_14915 = register("entity.enderman.teleport");
    public static final class_3414 field_14931 = register("item.totem.use");
    public static final class_3414 field_37364 = register("block.sculk_shrieker.shriek");
    public static final class_3414 field_15233 = register("entity.player.attack.sweep");
    public static final class_3414 field_15224 = register("item.crossbow.hit");
    public static final class_3414 field_15008 = register("entity.arrow.hit");
    public static final class_3414 field_14542 = register("block.note_block.bass");
    public static final class_3414 field_24062 = register("block.chain.hit");
    public static final class_3414 field_49785 = register("item.mace.smash_ground_heavy");
    public static final class_6880.class_6883<class_3414> field_23117 = entry("block.chain.break");
    public static final class_6880.class_6883<class_3414> field_15015 = entry("item.armor.equip_chain");
    public static final class_6880.class_6883<class_3414> field_14896 = entry("block.respawn_anchor.set_spawn");

    private static class_3414 register(String id) {
        class_2960 identifier = class_2960.method_60655("minecraft", id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }

    private static class_6880.class_6883<class_3414> entry(String id) {
        return class_7923.field_41172.method_40290(class_5321.method_29179(class_7924.field_41225, register(id).id()));
    }
}

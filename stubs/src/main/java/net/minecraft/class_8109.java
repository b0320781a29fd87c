// Stand-in for Minecraft's DamageSources: sources built from a world's damage type registry.
package net.minecraft;

public class class_8109 {
    private final class_2378<class_8110> types;

    public class_8109(class_5455 registries) {
        this.types = registries.method_30530(class_7924.field_42534);
    }

    public class_1282 method_48795(class_5321<class_8110> key) {
        return new class_1282(types.method_40290(key), null);
    }

    public class_1282 method_48796(class_5321<class_8110> key, class_1297 attacker) {
        return new class_1282(types.method_40290(key), attacker);
    }

    /**
     * Each call builds a new source; the game's DamageSources keeps one for lightning and generic.
     */
    public class_1282 method_48809() {
        return method_48795(key("lightning_bolt"));
    }

    public class_1282 method_48802(class_1657 attacker) {
        return method_48796(key("player_attack"), attacker);
    }

    public class_1282 method_48830() {
        return method_48795(key("generic"));
    }

    private static class_5321<class_8110> key(String id) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", id));
    }
}

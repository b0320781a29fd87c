// Stand-in for Minecraft's DamageSource: a damage type entry and the entity behind it.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.method_40225(key);
    }

    public class_6880<class_8110> method_48792() {
        return type;
    }

    /** death.attack.<id>, or .player / .item with an attacker (the .item form when it holds a named item). */
    public class_2561 method_5506(class_1309 killed) {
        String key = "death.attack." + type.comp_349().msgId();
        if (attacker == null) return class_2561.method_43469(key, killed.method_5477());
        class_1799 weapon = attacker instanceof class_1309 living ? living.method_6047() : class_1799.field_8037;
        if (!weapon.method_7960()) return class_2561.method_43469(key + ".item", killed.method_5477(), attacker.method_5477(), weapon.method_7964());
        return class_2561.method_43469(key + ".player", killed.method_5477(), attacker.method_5477());
    }
}

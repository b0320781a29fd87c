// Stand-in for Minecraft's LivingEntity: health, damage and death, item use, equipment, attributes, effects and travel.
package net.minecraft;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public int field_6235;
    public float field_6283, field_6220, field_6241, field_6259;
    public boolean field_6252;
    public int field_6279;
    public float field_6212, field_6227, field_6250;
    private final class_5132 attributes;
    private float health;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1291>, class_1293> effects = new java.util.HashMap<>();
    protected class_1799 activeItemStack = class_1799.field_8037;
    protected int itemUseTimeLeft;
    private class_1268 activeHand = class_1268.field_5808;
    private boolean usingItem;
    private class_1309 attacker;
    private boolean dead;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes = class_5135.method_26873(type);
        health = method_6063();
    }



    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719).method_26867(class_5134.field_49077);
    }

    /** The base value plus the ADD_VALUE modifiers of the main-hand stack. */
    public double method_45325(class_6880<class_1320> attribute) {
        class_9285 modifiers = method_6047().method_57824(class_9334.field_49636);
        return attributes.base(attribute) + (modifiers == null ? 0 : modifiers.added(attribute, class_9274.field_49217));
    }

    /**
     * Only the base value: modifiers on max health are ignored here, unlike Minecraft.
     */
    public float method_6063() {
        return (float) attributes.base(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.clamp(health, 0, method_6063());
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public Iterable<class_1799> method_5661() {
        return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !usingItem) {
            activeItemStack = stack;
            itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
            activeHand = hand;
            usingItem = true;
        }
    }

    public boolean method_6115() {
        return usingItem;
    }

    public class_1799 method_6030() {
        return activeItemStack;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public int method_6048() {
        return usingItem ? activeItemStack.method_7909().method_7881(activeItemStack, this) - itemUseTimeLeft : 0;
    }

    public void method_6075() {
        if (usingItem) activeItemStack.method_7909().method_7840(activeItemStack, method_37908(), this, itemUseTimeLeft);
        method_6021();
    }

    public void method_6021() {
        usingItem = false;
        activeItemStack = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    private void tickActiveItemStack() {
        if (!usingItem) return;
        class_1799 held = method_5998(activeHand);
        if (held.method_7909() != activeItemStack.method_7909()) {
            method_6021();
            return;
        }
        activeItemStack = held;
        held.method_7909().method_7852(method_37908(), this, held, itemUseTimeLeft);
        // At zero the use just ends here, whereas Minecraft finishes using the item and calls its
        // finish-using hook.
        if (--itemUseTimeLeft == 0 && !method_37908().field_9236) method_6021();
    }

    /**
     * Always true, and a new effect replaces any of the same type outright, whereas Minecraft can
     * refuse an effect and merges it with the one already active.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public void method_6104(class_1268 hand) {
        field_6252 = true;
        field_6279 = 0;
    }

    /**
     * The swing always lasts six ticks here, while Minecraft lengthens or shortens it with effects
     * such as haste.
     */
    public float method_6055(float tickDelta) {
        return field_6252 ? Math.min(1f, (field_6279 + tickDelta) / 6f) : 0f;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    public class_1309 method_6065() {
        return attacker;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Unlike Minecraft's damage handling, this has no hurt-cooldown check, no armor or
        // resistance reduction and no totem of undying before death, so every hit that gets past
        // the first check lowers health.
        if (method_37908().field_9236 || dead || health <= 0) return false;
        if (source.method_5529() instanceof class_1309 living) method_6015(living);
        method_6074(source, amount);
        field_6235 = 10;
        if (health <= 0) method_6078(source);
        return true;
    }

    public void method_6074(class_1282 source, float amount) {
        method_6033(health - amount);
    }

    /**
     * Only marks the entity dead here: no drops, experience or death message as in Minecraft.
     */
    public void method_6078(class_1282 source) {
        dead = true;
    }

    public void method_6025(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    @Override
    public double method_7490() {
        return method_45325(class_5134.field_49077);
    }

    /** Whether this side moves the entity: the server for its own mobs, the client for its own player. */
    protected boolean movesItself() {
        return !method_37908().field_9236;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6235 > 0) field_6235--;
        if (field_6008 > 0) field_6008--;
        if (field_6252 && ++field_6279 >= 6) field_6252 = false;
        effects.values().removeIf(e -> !e.tick());
        tickActiveItemStack();
        if (!method_31481()) method_6007();
    }

    public void method_6007() {
        tickNewAi();
        if (movesItself()) method_6091(new class_243(field_6212, field_6227, field_6250));
    }

    /** The AI step of the movement tick: nothing for a plain living entity here. */
    protected void tickNewAi() {
    }

    /** Input turned by the yaw into velocity, the move, then gravity and drag. */
    public void method_6091(class_243 movementInput) {
        if (movementInput.method_1027() > 1.0E-7) {
            double speed = method_45325(class_5134.field_23719) * (method_24828() ? 1 : 0.2);
            float s = class_3532.method_15374(method_36454() * 0.017453292f), c = class_3532.method_15362(method_36454() * 0.017453292f);
            class_243 in = movementInput.method_1029().method_1021(speed);
            method_60491(new class_243(in.field_1352 * c - in.field_1350 * s, 0, in.field_1350 * c + in.field_1352 * s));
        }
        method_5784(method_18798());
        class_243 v = method_18798();
        double drag = method_24828() ? 0.546 : 0.91;
        method_18800(v.field_1352 * drag, (v.field_1351 - method_55709()) * 0.98, v.field_1350 * drag);
    }

    @Override
    public void copyFromServer(class_1297 server, boolean withPosition) {
        super.copyFromServer(server, withPosition);
        class_1309 living = (class_1309) server;
        health = living.health;
        field_6235 = living.field_6235;
        field_6283 = living.field_6283;
        field_6241 = living.field_6241;
        effects.clear();
        living.effects.forEach((type, e) -> effects.put(type, e.copy()));
        for (class_1304 slot : class_1304.values()) {
            class_1799 theirs = living.method_6118(slot), mine = method_6118(slot);
            if (!theirs.sameContents(mine)) equipment.put(slot, theirs.method_7972());
        }
        if (living.usingItem != usingItem || living.activeHand != activeHand) {
            usingItem = living.usingItem;
            activeHand = living.activeHand;
            activeItemStack = usingItem ? method_5998(activeHand) : class_1799.field_8037;
        }
        itemUseTimeLeft = living.itemUseTimeLeft;
    }
}

// Stand-in for Minecraft's TargetPredicate: which living entities a search may find.
package net.minecraft;

public class class_4051 {
    private final boolean attackable;

    private class_4051(boolean attackable) {
        this.attackable = attackable;
    }

    public static class_4051 method_36626() {
        return new class_4051(false);
    }

    public boolean method_18419(class_1309 tester, class_1309 target) {
        return target != tester && target.method_5805() && !target.method_7325() && (!attackable || !(target instanceof class_1657 p && p.method_7337()));
    }
}

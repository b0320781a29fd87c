// Stand-in for Minecraft's ProjectileUtil: the nearest entity whose grown box the segment passes through.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
    public static class_3966 method_37226(class_1937 world, class_1297 except, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate, float margin) {
        double best = Double.MAX_VALUE;
        class_1297 found = null;
        class_243 at = null;
        for (class_1297 e : world.method_8333(except, box, predicate)) {
            var hit = e.method_5829().method_1014(margin).method_992(min, max);
            if (hit.isPresent() && min.method_1025(hit.get()) < best) {
                best = min.method_1025(hit.get());
                found = e;
                at = hit.get();
            }
        }
        return found == null ? null : new class_3966(found, at);
    }

    public static class_3966 method_18077(class_1937 world, class_1297 except, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate) {
        return method_37226(world, except, min, max, box, predicate, 0.3f);
    }
}

// Stand-in for Minecraft's EntityPredicates.
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 {
    public static final Predicate<class_1297> field_6156 = e -> !(e instanceof class_1657 p && (p.method_7337() || p.method_7325()));
}

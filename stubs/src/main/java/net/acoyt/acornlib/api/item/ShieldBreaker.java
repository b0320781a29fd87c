// Stand-in for acornlib: a weapon that puts a blocking shield on this cooldown.
package net.acoyt.acornlib.api.item;

import net.minecraft.class_1799;

public interface ShieldBreaker {
    int getShieldCooldown(class_1799 stack);
}

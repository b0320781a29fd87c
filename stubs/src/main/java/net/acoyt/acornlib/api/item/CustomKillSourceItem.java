// Stand-in for acornlib: an item that gives the damage source of a killing blow.
package net.acoyt.acornlib.api.item;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

public interface CustomKillSourceItem {
    class_1282 getKillSource(class_1309 living, class_1297 attacker, float amount);
}

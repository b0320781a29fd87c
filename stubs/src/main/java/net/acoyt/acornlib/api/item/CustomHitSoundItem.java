// Stand-in for acornlib: an item that plays its own sound when its holder attacks.
package net.acoyt.acornlib.api.item;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public interface CustomHitSoundItem {
    void playHitSound(class_1657 playerEntity, class_1297 entity);
}

// Stand-in for acornlib: an item that spawns its own particles when its holder hits an entity.
package net.acoyt.acornlib.api.item;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public interface CustomHitParticleItem {
    void spawnHitParticles(class_1657 playerEntity, class_1297 entity);
}

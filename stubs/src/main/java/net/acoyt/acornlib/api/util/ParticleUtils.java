// Stand-in for acornlib: spawns a sweep particle in front of a player.
package net.acoyt.acornlib.api.util;

import net.acoyt.acornlib.impl.client.particle.SweepParticleEffect;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class ParticleUtils {
    public static void spawnSweepParticles(SweepParticleEffect effect, class_1657 player) {
        class_243 look = player.method_5828(1.0f);
        double x = player.method_23317() + look.field_1352, y = player.method_23318() + player.method_5751() * 0.5, z = player.method_23321() + look.field_1350;
        if (player.method_37908() instanceof class_3218 world) world.method_14199(effect, x, y, z, 0, look.field_1352, 0, look.field_1350, 0);
        else player.method_37908().method_8406(effect, x, y, z, look.field_1352, 0, look.field_1350);
    }
}

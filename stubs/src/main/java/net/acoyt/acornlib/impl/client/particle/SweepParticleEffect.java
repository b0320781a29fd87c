// Stand-in for acornlib: a sweep attack particle in two colours.
package net.acoyt.acornlib.impl.client.particle;

import net.minecraft.class_2394;

public record SweepParticleEffect(int startColor, int endColor) implements class_2394 {
}

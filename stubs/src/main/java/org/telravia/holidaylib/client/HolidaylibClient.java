// Stand-in for holidaylib's client helpers: render layers with a fallback.
package org.telravia.holidaylib.client;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public final class HolidaylibClient {
    /** The shader's layer when there is one, else the fallback. */
    public static class_1921 shaderFallbackLayer(class_1921 layer, class_1921 fallback) {
        return layer != null ? layer : fallback;
    }

    public static class_1921 translucentMaskedEmissiveRenderLayer(class_2960 texture) {
        return new class_1921("translucent_masked_emissive", texture);
    }
}

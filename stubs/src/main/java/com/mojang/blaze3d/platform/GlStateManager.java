// Stand-in for blaze3d's GlStateManager: only the blend factor enums (SrcFactor, DstFactor).
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public enum class_4535 {
        ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, ONE_MINUS_DST_COLOR
    }

    public enum class_4534 {
        ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR
    }
}

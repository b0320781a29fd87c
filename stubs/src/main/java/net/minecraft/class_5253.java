// Stand-in for Minecraft's ColorHelper: packing colours into ARGB ints (Argb).
package net.minecraft;

public class class_5253 {
    public static class class_5254 {
        /** Each channel is scaled by 255 and kept within 0..255. */
        public static int method_59554(float alpha, float red, float green, float blue) {
            return channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue);
        }

        private static int channel(float value) {
            return Math.clamp((int) (value * 255.0f), 0, 255);
        }
    }
}

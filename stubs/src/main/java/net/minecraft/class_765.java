// Stand-in for Minecraft's LightmapTextureManager: computes the 16x16 lightmap (sky light by block light) as ARGB colours each frame.
package net.minecraft;

import org.joml.Vector3f;

public class class_765 {
    private static final Vector3f NIGHT_SKY = new Vector3f(0.1f, 0.1f, 0.25f), DAY_SKY = new Vector3f(1.0f, 1.0f, 1.0f);
    private static final Vector3f TORCH_DIM = new Vector3f(0.9f, 0.6f, 0.35f), TORCH_BRIGHT = new Vector3f(1.0f, 0.85f, 0.6f);
    private static final Vector3f END_AMBIENT = new Vector3f(0.45f, 0.35f, 0.55f), GREY = new Vector3f(0.5f, 0.5f, 0.5f);
    /** The brightness setting, halfway. */
    private static final float BRIGHTNESS = 0.5f;

    private final class_310 client;
    /** The colour for sky light s and block light b is at index s * 16 + b. */
    public final int[] pixels = new int[256];

    public class_765(class_310 client) {
        this.client = client;
    }

    public int color(int skyLight, int blockLight) {
        return pixels[skyLight * 16 + blockLight];
    }

    /** Mixes the sky's colour (by time of day) and the torches' (flickering) by each light level, then the End's ambient, the brightness setting and a grey floor. */
    public void method_3313(float delta) {
        class_638 world = client.field_1687;
        if (world != null) {
            float daylight = Math.clamp(class_3532.method_15362((float) ((world.method_8532() % 24000L) / 24000.0 * Math.PI * 2)) * 2.0f + 0.5f, 0.0f, 1.0f);
            float flicker = 0.5f + 0.5f * class_3532.method_15374((world.method_8510() + delta) * 0.7f);
            float endAmbient = world.method_27983().equals(class_1937.field_25181) ? 0.25f : 0.0f;
            Vector3f sky = new Vector3f(NIGHT_SKY).lerp(DAY_SKY, daylight);
            Vector3f torch = new Vector3f(TORCH_DIM).lerp(TORCH_BRIGHT, flicker);
            for (int s = 0; s < 16; s++) {
                for (int b = 0; b < 16; b++) {
                    Vector3f fromSky = new Vector3f().lerp(sky, level(s));
                    Vector3f fromBlock = new Vector3f().lerp(torch, level(b));
                    Vector3f color = fromSky.add(fromBlock).min(new Vector3f(1.0f));
                    color = color.lerp(END_AMBIENT, endAmbient);
                    Vector3f lifted = new Vector3f(1.0f).sub(color);
                    lifted = new Vector3f(1.0f).sub(lifted.mul(lifted).mul(lifted));
                    color = color.lerp(lifted, BRIGHTNESS);
                    color = color.lerp(GREY, 0.04f);
                    pixels[s * 16 + b] = class_5253.class_5254.method_59554(1.0f, Math.clamp(color.x, 0.0f, 1.0f), Math.clamp(color.y, 0.0f, 1.0f), Math.clamp(color.z, 0.0f, 1.0f));
                }
            }
        }
    }

    /** How bright a light level looks: 0 is dark, 15 is full. */
    private static float level(int light) {
        return (float) Math.pow(light / 15.0, 1.5);
    }
}

// Stand-in for Minecraft's GameRenderer: renders each frame into recording stand-ins and keeps what the last frame did, for reading back.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_757 {
    private static final class_5944 POSITION_COLOR_TEX_LIGHTMAP = new class_5944("position_color_tex_lightmap");
    private static final int LIGHT = 15728880;
    protected final class_310 client;
    public final class_765 lightmap;
    public final class_4184 camera = new class_4184();
    public final class_918 itemRenderer = new class_918();
    // The last frame: its field of view and far plane, the vertices written per render layer in the world, the players'
    // arm poses and the HUD's and screen's draws. Its buffer draws are in class_286.drawn, its items in itemRenderer.rendered,
    // its sky colour in the world renderer and its lightmap in lightmap.pixels.
    public double fov;
    public float farPlane;
    public class_4597.Counting consumers = new class_4597.Counting();
    public final List<class_1007.Posed> armPoses = new ArrayList<>();
    public class_332 context;

    public class_757(class_310 client) {
        this.client = client;
        this.lightmap = new class_765(client);
    }

    public static class_5944 method_34548() {
        return POSITION_COLOR_TEX_LIGHTMAP;
    }

    /** The lightmap, the camera (third person unless the perspective is first person), field of view and far plane, the world, the first-person item, the HUD and the current screen. */
    public void method_3192(class_9779 tickCounter, boolean tick) {
        float tickDelta = tickCounter.method_60637(true);
        class_286.drawn.clear();
        itemRenderer.rendered.clear();
        armPoses.clear();
        consumers = new class_4597.Counting();
        lightmap.method_3313(tickDelta);
        if (client.field_1687 != null && client.field_1724 != null) {
            class_5498 perspective = client.field_1690.method_31044();
            camera.method_19321(client.field_1687, client.field_1724, !perspective.method_31034(), perspective == class_5498.field_26666, tickDelta);
            fov = method_3196(camera, tickDelta, true);
            farPlane = method_32796();
            Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(fov), (float) client.windowWidth / client.windowHeight, 0.05f, farPlane);
            client.field_1769.render(camera, tickCounter, projection, consumers);
            // field_4322: held in the first-person main hand.
            if (!camera.method_19333()) itemRenderer.renderItem(client.field_1724, client.field_1724.method_6047(), class_811.field_4322, new class_4587(), consumers, LIGHT);
        }
        context = new class_332(client);
        client.field_1705.render(context, tickCounter);
        if (client.field_1755 != null) client.field_1755.method_25394(context, 0, 0, tickDelta);
    }

    /** A field of view of 70 degrees. */
    private double method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        return 70.0;
    }

    /** Four times a render distance of 12 chunks. */
    public float method_32796() {
        return 12 * 16 * 4.0f;
    }
}

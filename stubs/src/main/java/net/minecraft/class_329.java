// Stand-in for Minecraft's InGameHud: the crosshair, the health hearts, the misc overlays, then the mods' HUD callbacks.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    /** The kinds of heart sprite. */
    public enum class_6411 {
        /** The empty heart behind each one. */
        field_33944("container"),
        /** A normal heart. */
        field_33945("normal"),
        field_33946("poisoned"),
        field_33947("withered"),
        field_33948("absorbing");

        private final String name;

        class_6411(String name) {
            this.name = name;
        }

        public class_2960 method_52705(boolean hardcore, boolean half, boolean blinking) {
            return class_2960.method_60655("minecraft", "hud/heart/" + name + (hardcore ? "_hardcore" : "") + (half ? "_half" : "_full") + (blinking ? "_blinking" : ""));
        }
    }

    private static final class_2960 CROSSHAIR = class_2960.method_60655("minecraft", "hud/crosshair");
    protected final class_310 client;
    public float field_2013;

    public class_329(class_310 client) {
        this.client = client;
    }

    public void render(class_332 context, class_9779 tickCounter) {
        method_1736(context, tickCounter);
        renderHealth(context);
        method_55798(context, tickCounter);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }

    /** In first person, the crosshair in the middle, blended to invert what is behind it. */
    private void method_1736(class_332 context, class_9779 tickCounter) {
        if (client.field_1690.method_31044().method_31034()) {
            RenderSystem.enableBlend();
            RenderSystem.blendFuncSeparate(GlStateManager.class_4535.ONE_MINUS_DST_COLOR, GlStateManager.class_4534.ONE_MINUS_SRC_COLOR, GlStateManager.class_4535.ONE, GlStateManager.class_4534.ZERO);
            context.method_52706(CROSSHAIR, (context.method_51421() - 15) / 2, (context.method_51443() - 15) / 2, 15, 15);
            RenderSystem.defaultBlendFunc();
            RenderSystem.disableBlend();
        }
    }

    /** A container and a full or half heart for every two points of health, left of the hotbar's middle; blinking while hurt. */
    private void renderHealth(class_332 context) {
        class_1657 player = method_1737();
        if (player != null) {
            int x = context.method_51421() / 2 - 91, y = context.method_51443() - 39;
            boolean blinking = player.field_6235 > 0;
            for (int i = 0; i < Math.ceil(player.method_6063() / 2.0f); i++) {
                method_37299(context, class_329.class_6411.field_33944, x + i * 8, y, false, blinking, false);
                int points = (int) Math.ceil(player.method_6032()) - i * 2;
                if (points > 0) method_37299(context, class_329.class_6411.field_33945, x + i * 8, y, false, blinking, points == 1);
            }
        }
    }

    private void method_37299(class_332 context, class_329.class_6411 type, int x, int y, boolean hardcore, boolean blinking, boolean half) {
        context.method_52706(type.method_52705(hardcore, half, blinking), x, y, 9, 9);
    }

    protected class_1657 method_1737() {
        return client.field_1724;
    }

    /** The stand-in world has no pumpkin, powder snow or portal, so there is nothing more to overlay here. */
    private void method_55798(class_332 context, class_9779 tickCounter) {
    }

    /** A texture over the whole screen at this opacity. */
    protected void method_31977(class_332 context, class_2960 texture, float opacity) {
        RenderSystem.enableBlend();
        context.method_51422(1.0f, 1.0f, 1.0f, opacity);
        context.method_25291(texture, 0, 0, -90, 0.0f, 0.0f, context.method_51421(), context.method_51443(), context.method_51421(), context.method_51443());
        context.method_51422(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }
}

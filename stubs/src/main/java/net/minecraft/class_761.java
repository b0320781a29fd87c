// Stand-in for Minecraft's WorldRenderer: a frame's world (the sky, Veil's render stages, the entities through their renderers, the after-entities event).
package net.minecraft;

import foundry.veil.api.event.VeilRenderLevelStageEvent;
import foundry.veil.platform.VeilEventPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_761 {
    /** What the after-entities listeners are given. */
    public record Context(class_4184 camera, class_4587 matrixStack, class_4597 consumers, class_9779 tickCounter) implements WorldRenderContext {
    }

    /** Full block and sky light, packed. */
    private static final int LIGHT = 15728880;
    protected final class_310 client;
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    /** The sky colour the last frame took from the world, or null when it drew no sky. */
    public class_243 skyColor;

    public class_761(class_310 client) {
        this.client = client;
    }

    public void render(class_4184 camera, class_9779 tickCounter, Matrix4f projection, class_4597 consumers) {
        float tickDelta = tickCounter.method_60637(false);
        class_243 cam = camera.method_19326();
        Matrix4f view = new Matrix4f().rotation(new Quaternionf(camera.method_23767()).conjugate());
        class_4604 frustum = new class_4604(view, projection, cam);
        skyColor = null;
        method_3257(view, projection, tickDelta, camera, false, () -> { });
        stage(VeilRenderLevelStageEvent.Stage.AFTER_SKY, consumers, view, projection, tickCounter, camera, frustum);
        class_4587 matrices = new class_4587();
        for (class_1297 entity : new ArrayList<>(client.field_1687.entities())) {
            class_897<class_1297> renderer = rendererFor(entity);
            boolean isCamera = entity == camera.focusedEntity() && !camera.method_19333();
            if (renderer != null && !isCamera && renderer.method_3933(entity, frustum, cam.field_1352, cam.field_1351, cam.field_1350)) {
                matrices.method_22903();
                matrices.method_22904(class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317()) - cam.field_1352,
                        class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318()) - cam.field_1351,
                        class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321()) - cam.field_1350);
                renderer.method_3936(entity, entity.method_5705(tickDelta), tickDelta, matrices, consumers, LIGHT);
                matrices.method_22909();
            }
        }
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new Context(camera, matrices, consumers, tickCounter));
        stage(VeilRenderLevelStageEvent.Stage.AFTER_ENTITIES, consumers, view, projection, tickCounter, camera, frustum);
        stage(VeilRenderLevelStageEvent.Stage.AFTER_LEVEL, consumers, view, projection, tickCounter, camera, frustum);
    }

    /** Takes the sky colour at the camera from the world; the fog callback runs first. */
    public void method_3257(Matrix4f matrix, Matrix4f projection, float tickDelta, class_4184 camera, boolean thickFog, Runnable fogCallback) {
        fogCallback.run();
        skyColor = client.field_1687.method_23777(camera.method_19326(), tickDelta);
    }

    /** Each Veil listener gets a matrix stack of its own with one entry pushed. */
    private void stage(VeilRenderLevelStageEvent.Stage stage, class_4597 consumers, Matrix4f view, Matrix4f projection, class_9779 tickCounter, class_4184 camera, class_4604 frustum) {
        for (VeilRenderLevelStageEvent listener : VeilEventPlatform.INSTANCE.renderLevelStageListeners()) {
            class_4587 pose = new class_4587();
            pose.method_22903();
            listener.onRenderLevelStage(stage, this, consumers, () -> pose, view, projection, (int) client.field_1687.method_8510(), tickCounter, camera, frustum);
        }
    }

    /** The renderer for this entity's type, made on first use: the registered factory's, a player renderer, a biped for other living entities, or none. */
    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<T> rendererFor(T entity) {
        return (class_897<T>) renderers.computeIfAbsent(entity.method_5864(), type -> create(type, entity));
    }

    @SuppressWarnings("unchecked")
    private class_897<?> create(class_1299<?> type, class_1297 entity) {
        class_5617.class_5618 context = new class_5617.class_5618(client.field_1773.itemRenderer);
        class_5617<?> factory = EntityRendererRegistry.get(type);
        class_897<?> renderer = factory != null ? factory.create(context) : entity instanceof class_742 ? new class_1007(context) : entity instanceof class_1309 ? new BipedRenderer(context) : null;
        if (renderer instanceof class_922<?, ?> living) {
            LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers((class_1299<? extends class_1309>) type, living, living::addFeature, context);
        }
        return renderer;
    }

    /** Living entities without a renderer of their own are drawn as bipeds with their type's texture. */
    private static class BipedRenderer extends class_922<class_1309, class_572<class_1309>> {
        BipedRenderer(class_5617.class_5618 context) {
            super(context, new class_572<>(class_572.texturedModelData().method_32109()), 0.5f);
        }

        @Override
        public class_2960 method_3931(class_1309 entity) {
            class_2960 id = class_7923.field_41177.method_10221(entity.method_5864());
            return class_2960.method_60655(id.method_12836(), "textures/entity/" + id.method_12832() + ".png");
        }
    }
}

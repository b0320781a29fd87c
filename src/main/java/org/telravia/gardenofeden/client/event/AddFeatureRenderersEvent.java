/*
 * Adds extra layers to living entity renderers through Fabric's feature renderer registration
 * callback. Each renderer it is handed gets the chains layer, and renderers that are class_1007
 * instances also get the halo layer, built with the supplied context.
 */
package org.telravia.gardenofeden.client.event;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1299;
import net.minecraft.class_1007;
import net.minecraft.class_1309;
import net.minecraft.class_5617;
import net.minecraft.class_922;

import org.telravia.gardenofeden.client.renderers.ChainsPlayerRenderer;
import org.telravia.gardenofeden.client.renderers.HaloPlayerRenderer;

public class AddFeatureRenderersEvent implements LivingEntityFeatureRendererRegistrationCallback {

    @Override
    public void registerRenderers(class_1299<? extends class_1309> entityType, class_922<?, ?> livingEntityRenderer, RegistrationHelper registrationHelper, class_5617.class_5618 context) {
        // There is no type check here, so the chains layer goes on every living entity renderer
        // passed in, not only class_1007 ones.
        registrationHelper.register(new ChainsPlayerRenderer(livingEntityRenderer));
        // Player renderers also get the halo, drawn while the fist is active.
        if (livingEntityRenderer instanceof class_1007 playerRenderer) {
            registrationHelper.register(new HaloPlayerRenderer<>(playerRenderer, context));
        }
    }
}

/*
 * Shows the remaining ward crest duration on the HUD while it is above zero. It sits at y 40,
 * below the fist charge text at y 20, and uses the same colour and centre x.
 */
package org.telravia.gardenofeden.client.event;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3544;
import net.minecraft.class_9779;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.components.entity.WardCrestComponent;

public class WardCrestDurationEvent implements HudRenderCallback {

    @Override
    public void onHudRender(class_332 context, class_9779 renderTickCounter) {
        class_1657 player = class_310.method_1551().field_1724;
        if (player == null) return;

        WardCrestComponent crest = WardCrestComponent.KEY.get(player);

        if (crest.getDuration() > 0) {

            // The duration is turned into text by class_3544.method_15439, together with a value
            // read from field_1687, rather than shown as a raw number.
            context.method_27534(class_310.method_1551().field_1772,
                    class_2561.method_43470(class_3544.method_15439(crest.getDuration(), class_310.method_1551().field_1687.method_54719().method_54748())),
                    context.method_51421() / 2,
                    40,
                    GardenOfEden.color);

        }
    }
}

/*
 * While the local player's Ryn component reports the fist as active, this draws the fist charge
 * count as text such as "charges: 3/5". The text is placed at half of method_51421() across and 20
 * down, in the shared mod colour.
 */
package org.telravia.gardenofeden.client.event;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.components.entity.RynComponent;

public class RynHudEvent implements HudRenderCallback {

    @Override
    public void onHudRender(class_332 context, class_9779 renderTickCounter) {
        class_1657 player = class_310.method_1551().field_1724;
        // Returns before the component lookup when field_1724 is null.
        if (player == null) return;

        RynComponent ryn = RynComponent.KEY.get(player);

        if (ryn.isFistActive()) {
            int charges = ryn.getFistCharges();

            // The "/5" is fixed text and is not read from the component.
            context.method_27534(class_310.method_1551().field_1772,
                    class_2561.method_43470("charges: " + charges + "/5"),
                    context.method_51421() / 2,
                    20,
                    GardenOfEden.color);

        }
    }
}

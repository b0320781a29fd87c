/*
 * Draws a fixed credits page: a scaled title near the top, one centred row per entry in CREDITS, a
 * closing line and an icon. Every vertical position is derived from startY and the list size, so
 * adding entries pushes the lower items down.
 */
package org.telravia.gardenofeden.client.screen;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.telravia.gardenofeden.GardenOfEden;

public class ModCreditsScreen extends class_437 {
    public ModCreditsScreen() {
        super(class_2561.method_43473());
    }

    /**
     * Entries with isBig set are drawn in the mod colour and the rest in white, and list order
     * sets row order.
     */
    private static final List<Contributor> CREDITS = List.of(
            new Contributor("PaleHarbor", "Project Lead", true),
            new Contributor("RiverMoth", "Project Developer", true),
            new Contributor("StoneLantern", "Project Developer", false),
            new Contributor("QuietBramble", "Concepts", false),
            new Contributor("AshenWillow", "Assets", false)
    );

    @Override
    protected void method_25426() {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        var startY = 35;
        this.method_57728(context, delta);

        class_4587 matrixStack = context.method_51448();
        matrixStack.method_22903();
        // The title is moved to the horizontal centre at y 10 and then scaled by 1.5, so it is
        // drawn at the origin of that transform.
        matrixStack.method_46416(context.method_51421() / 2f, 10, -1.5f);
        matrixStack.method_22905(1.5f, 1.5f, 1.5f);
        context.method_27534(class_310.method_1551().field_1772, class_2561.method_43470("Credits!!!!"), 0, 0, GardenOfEden.color);
        matrixStack.method_22909();



        for( Contributor author : CREDITS ) {

            var index = CREDITS.indexOf(author);
            context.method_27534(class_310.method_1551().field_1772, class_2561.method_43470(author.person).method_27693(" - ").method_27693(author.actions), (context.method_51421() / 2), startY + (index * 15), author.isBig? GardenOfEden.color : 0XFFFFFFFF);
        }
        context.method_27534(class_310.method_1551().field_1772, class_2561.method_43470(""), (context.method_51421() / 2), (startY + (CREDITS.size() * 15)), 0);
        // With five entries the rows run from y 35 to 95, this line sits at 115 and the icon at
        // 135.
        context.method_27534(class_310.method_1551().field_1772, class_2561.method_43470("And you!"), (context.method_51421() / 2), (startY + (CREDITS.size() * 16)), GardenOfEden.color);

        context.method_52706(GardenOfEden.id("rift_icon"), (context.method_51421() / 2) - 45, startY + (CREDITS.size() * 20), 91, 91);

    }

    public record Contributor(String person, String actions, boolean isBig) {};
}

/*
 * Runs a timed end-of-game sequence over an opaque black screen. After a delay, a layered prophecy
 * line fades in and out. Then a list of credits scrolls upward, followed by an icon, and when the
 * scroll ends the overridden close method sends BanPlayerFinalePayload. The tick method owns all
 * timing and advances the counters and alphas in the fields below, while the render method only
 * reads them.
 */
package org.telravia.gardenofeden.client.screen;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5253;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.networking.c2s.BanPlayerFinalePayload;
import org.telravia.gardenofeden.util.credit.ContributionData;
import org.telravia.gardenofeden.util.credit.ModCredits;

public class FinaleEndScreen extends class_437 {
    public FinaleEndScreen() {
        super(class_2561.method_43473());
    }

    private int age = 0;
    private int delayToRealmFlash = 90;
    private int flashDuration = 0;
    private boolean flashRealm = false;
    private boolean canDisconnect = false;
    private boolean showCredits = false;
    private int yScroll = 0;
    /**
     * Ticks to wait after the flash ends. With the defaults the flash starts on tick 90 and ends
     * on tick 229 with this already at 39, so credits start on tick 268.
     */
    private int buffer = 40;
    private float disconnectTextAlpha = 0f;
    private float flashTextAlpha = 0f;

    @Override
    protected void method_25426() {

    }

    @Override
    public void method_25393() {
        age++;
        if (delayToRealmFlash > 0) {
            delayToRealmFlash--;
            if (delayToRealmFlash == 0) {
                flashRealm = true;
            }
        }
        if (flashRealm && flashDuration < 140) {
            flashDuration++;
            if (flashDuration == 140) {
              flashTextAlpha -= 0.05f;
            }
        }
        if (flashRealm) {
            // At 0.05 per tick the text reaches full alpha about 20 ticks into the flash, and it
            // fades out over about 20 ticks once flashRealm clears.
            if (flashTextAlpha < 1) {

                flashTextAlpha += 0.05f;
            }
        }else {
            if (flashTextAlpha > 0f) {
                flashTextAlpha -= 0.05f;
            }
        }

        // This is cleared after the fade-in step, so the tick that reaches 140 still counts as a
        // flash tick and fading starts on the next one.
        if (flashRealm && flashDuration == 140) {
            flashRealm = false;
        }

        // After the flash fades, wait out the buffer before scrolling the credits
        if (!flashRealm && flashDuration == 140 && buffer > 0) {
            buffer--;
            if (buffer == 0) {
                showCredits = true;
            }
        }
        if (showCredits) {
            yScroll--;
        }
        // After 800 scrolled ticks, which is tick 1067 with the defaults, yScroll hits -800 and
        // the close path runs.
        if (yScroll <= -800) {
            method_25419();
        }

        if (canDisconnect && disconnectTextAlpha < 1)
        {
            disconnectTextAlpha+=0.05f;
        }

        disconnectTextAlpha = Math.clamp(disconnectTextAlpha, 0, 1f);
        flashTextAlpha = Math.clamp(flashTextAlpha, 0, 1f);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        var center = (context.method_51421() / 2);
        var middle = (context.method_51443() / 2);
        // Covers the whole screen in opaque black each frame before anything else is drawn.
        context.method_25294(0, 0, context.method_51421(), context.method_51443(), 0xFF000000);

        if (flashTextAlpha > 0) {

            // Two passes at the same centre: a copy scaled 1.6 by 1.9 at depth 2 sits behind a
            // normal-size copy at depth 4. Both take their alpha from flashTextAlpha.
            context.method_51448().method_22903();
            context.method_51448().method_46416(center, middle, 2);
            context.method_51448().method_22905(1.6f, 1.9f, 1.6f);

            context.method_27534(field_22787.field_1772, class_2561.method_43470("This Realm's Fate was written in prophecy.").method_27694((s) -> s.method_27704(GardenOfEden.SCRATCH)).method_27692(class_124.field_1051), 0, 0,  class_5253.class_5254.method_59554(flashTextAlpha, 0.5f, 0.5f, 0.5f));

            context.method_51448().method_22909();

            context.method_51448().method_22903();
            context.method_51448().method_46416(center, middle, 4);
            context.method_27534(field_22787.field_1772, class_2561.method_43470("This Realm's Fate was written in prophecy.").method_27694((s) -> s.method_27704(GardenOfEden.SCRATCH)), 0, 0,  class_5253.class_5254.method_59554(flashTextAlpha, 0, 1f, 1f));
            context.method_51448().method_22909();
        }

        if (showCredits) {
            for( ContributionData data : ModCredits.DATA) {
                var index = ModCredits.DATA.indexOf(data);
                // Rows start at the bottom edge plus 15 pixels per list position and rise with
                // yScroll. For example, at height 240 and yScroll -100, rows 0 to 2 sit at 140,
                // 155 and 170.
                context.method_27534(field_22787.field_1772, class_2561.method_43470(data.name() + " - " + data.contributions()).method_54663(GardenOfEden.color), center, context.method_51443() + (index * 15) + yScroll, GardenOfEden.color);
            }
        }
        // Drawn even before the credits show. With yScroll at 0 its top is at or below the bottom
        // edge, so it comes into view only as the credits scroll, one row-step after the last
        // entry.
        context.method_52706(GardenOfEden.id("rift_icon"), center - 45, context.method_51443() + (ModCredits.DATA.size() * 15) + yScroll, 91, 91);

        if (canDisconnect) {

            context.method_27534(field_22787.field_1772, class_2561.method_43470("Press ESC to end the game!"), center, middle + 90, class_5253.class_5254.method_59554(disconnectTextAlpha, 0, 255, 255));
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25422() {
        return false;
    }

    // Closing the screen asks the server to end the game for this player
    @Override
    public void method_25419() {
        BanPlayerFinalePayload.send();
    }
}

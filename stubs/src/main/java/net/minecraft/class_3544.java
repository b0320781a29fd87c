// Stand-in for Minecraft's StringHelper: ticks as mm:ss (or hh:mm:ss) at a tick rate.
package net.minecraft;

import java.util.Locale;

public class class_3544 {
    public static String method_15439(int ticks, float tickRate) {
        int seconds = (int) Math.floor(ticks / tickRate);
        int minutes = seconds / 60, hours = minutes / 60;
        seconds %= 60;
        minutes %= 60;
        return hours > 0 ? String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds) : String.format(Locale.ROOT, "%02d:%02d", minutes, seconds);
    }
}

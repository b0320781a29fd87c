// Stand-in for acornlib: the mod menu texts that mods register by id.
package net.acoyt.acornlib.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2561;

public final class ALib {
    public static final Map<String, ModMenuData> MOD_DATA = new LinkedHashMap<>();

    public static void registerModData(String modId, ModMenuData data) {
        MOD_DATA.put(modId, data);
    }

    public record ModMenuData(class_2561 title, class_2561 summary, class_2561 description) {
    }
}

// Stand-in for Mod Menu: opens a mod's config screen from the modmenu entrypoint its fabric.mod.json names.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ModMenu {
    /** Opens the mod's config screen over the current one, as its Configure button does; false when the mod has none. */
    public static boolean openConfigScreen(class_310 client, String modId) {
        for (ModMenuApi api : FabricLoaderImpl.INSTANCE.getEntrypoints("modmenu", ModMenuApi.class)) {
            if (!FabricLoaderImpl.INSTANCE.modIdOf("modmenu", api).equals(modId)) continue;
            class_437 screen = api.getModConfigScreenFactory().create(client.field_1755);
            if (screen == null) return false;
            client.method_1507(screen);
            return true;
        }
        return false;
    }
}

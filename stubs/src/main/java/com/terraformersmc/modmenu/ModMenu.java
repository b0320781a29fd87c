// Stand-in for Mod Menu: opens a mod's config screen from the modmenu entrypoint its fabric.mod.json names, and shows the texts acornlib registered for it.
package com.terraformersmc.modmenu;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.acoyt.acornlib.api.ALib;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ModMenu {
    /** Opens the mod's config screen over the current one, as its Configure button does; false when the mod has none. */
    public static boolean openConfigScreen(class_310 client, String modId) {
        List<String> names = modmenuEntrypoints(modId);
        for (ModMenuApi api : FabricLoaderImpl.INSTANCE.getEntrypoints("modmenu", ModMenuApi.class)) {
            if (!names.contains(api.getClass().getName())) continue;
            class_437 screen = api.getModConfigScreenFactory().create(client.field_1755);
            if (screen == null) return false;
            client.method_1507(screen);
            return true;
        }
        return false;
    }

    private static List<String> modmenuEntrypoints(String modId) {
        List<String> names = new ArrayList<>();
        try {
            for (URL url : Collections.list(ModMenu.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                    if (!mod.get("id").getAsString().equals(modId) || entrypoints == null || !entrypoints.has("modmenu")) continue;
                    for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) names.add(name.getAsString());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }
}

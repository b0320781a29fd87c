// Stand-in for Fabric API: registers a mod's built-in resource pack, found at resourcepacks/<path>/pack.mcmeta.
package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public final class ResourceManagerHelper {
    public record BuiltinPack(class_2960 id, String modId, class_2561 name, ResourcePackActivationType activation) {
    }

    /** The packs registered so far, in order, as the pack screen would list them. */
    public static final List<BuiltinPack> BUILTIN_PACKS = new ArrayList<>();

    /** False, and nothing registered, when the mod holds no such pack. */
    public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, class_2561 displayName, ResourcePackActivationType activationType) {
        if (ResourceManagerHelper.class.getClassLoader().getResource("resourcepacks/" + id.method_12832() + "/pack.mcmeta") == null) return false;
        BUILTIN_PACKS.add(new BuiltinPack(id, container.getMetadata().getId(), displayName, activationType));
        return true;
    }
}

// Stand-in for Minecraft's BannedPlayerList.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_3335 {
    private final Map<UUID, class_3336> entries = new LinkedHashMap<>();

    public void method_14633(class_3336 entry) {
        entries.put(entry.profile().getId(), entry);
    }

    /**
     * Expired bans still count here, unlike Minecraft.
     */
    public boolean method_14650(GameProfile profile) {
        return entries.containsKey(profile.getId());
    }
}

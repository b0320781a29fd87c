// Stand-in for Minecraft's BannedPlayerEntry.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public record class_3336(GameProfile profile, String reason) {
}

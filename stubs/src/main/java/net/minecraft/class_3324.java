// Stand-in for Minecraft's PlayerManager: joins, leaves, respawns, bans and chat broadcast.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.ladysnake.cca.internal.StandInComponents;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final class_3335 bannedProfiles = new class_3335();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3335 method_14563() {
        return bannedProfiles;
    }

    public class_3222 method_14566(String name) {
        for (class_3222 p : players) if (p.method_5820().equalsIgnoreCase(name)) return p;
        return null;
    }

    /** A new player in the overworld at the spawn point, with the components saved for its UUID; a banned profile is refused. */
    public class_3222 connect(GameProfile profile) {
        if (bannedProfiles.method_14650(profile)) throw new IllegalStateException(profile.getName() + " is banned from this server");
        class_3222 player = new class_3222(server, server.method_30002(), profile);
        server.loadPlayer(player);
        players.add(player);
        server.method_30002().addEntityDirect(player);
        System.out.println(profile.getName() + " joined the game");
        return player;
    }

    public void method_14611(class_3222 player) {
        players.remove(player);
        player.method_31472();
        System.out.println(player.method_5820() + " left the game");
    }

    /** Replaces the player with a new one at spawn, copying its components by their respawn strategies. */
    public class_3222 method_14556(class_3222 old, boolean alive) {
        class_3222 player = new class_3222(server, server.method_30002(), old.method_7334());
        player.method_5838(old.method_5628());
        player.clientControlled = old.clientControlled;
        StandInComponents.copyForRespawn(old, player, server.method_30611());
        players.set(players.indexOf(old), player);
        ((class_3218) old.method_37908()).entities().remove(old);
        old.method_5650(class_1297.class_5529.field_26998);
        server.method_30002().addEntityDirect(player);
        return player;
    }

    public void method_43514(class_2561 message, boolean overlay) {
        System.out.println("[chat] " + message.toLegacyString());
    }
}

// Stand-in for Minecraft's MinecraftServer: an overworld and an End, players, commands, dynamic registries and the tick.
package net.minecraft.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7157;

public class MinecraftServer implements class_2165 {
    private final class_5455 registries = class_5455.load();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);
    private final class_2170 commandManager = new class_2170();
    private int ticks;
    /** The world folder's save file; null for a world that is never saved. */
    private final Path saveFile;
    /** What the save file held: each world's components under "worlds", each player's under "players" by UUID. */
    private final JsonObject saved;

    /** A server on the world in this folder (read back if it was saved there), or on a fresh world never saved when the folder is null. */
    public MinecraftServer(Path worldDir) {
        this.saveFile = worldDir == null ? null : worldDir.resolve("level.json");
        try {
            saved = saveFile != null && Files.exists(saveFile) ? JsonParser.parseString(Files.readString(saveFile)).getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (!saved.has("worlds")) saved.add("worlds", new JsonObject());
        if (!saved.has("players")) saved.add("players", new JsonObject());
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, registries));
        worlds.put(class_1937.field_25181, new class_3218(this, class_1937.field_25181, registries));
        worlds.forEach((key, world) -> {
            JsonObject components = saved.getAsJsonObject("worlds").getAsJsonObject(key.method_29177().toString());
            if (components != null) world.getComponentContainer().load(components, registries);
        });
        CommandRegistrationCallback.EVENT.invoker().register(commandManager.method_9235(), new class_7157(registries), class_2170.class_5364.field_25419);
    }

    /** Fires SERVER_STARTED, as the game does once the worlds are loaded. */
    public void start() {
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    /** Reads back the components saved for a player who joins under the same UUID. */
    public void loadPlayer(class_3222 player) {
        JsonObject components = saved.getAsJsonObject("players").getAsJsonObject(player.method_5667().toString());
        if (components != null) player.getComponentContainer().load(components, registries);
    }

    /** Saves each world's and each online player's components into the world folder, as the game does when it stops. */
    public void stop() {
        if (saveFile == null) return;
        worlds.forEach((key, world) -> saved.getAsJsonObject("worlds").add(key.method_29177().toString(), world.getComponentContainer().save(registries)));
        playerManager.method_14571().forEach(p -> saved.getAsJsonObject("players").add(p.method_5667().toString(), p.getComponentContainer().save(registries)));
        try {
            Files.createDirectories(saveFile.getParent());
            Files.writeString(saveFile, new GsonBuilder().setPrettyPrinting().create().toJson(saved));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_5455 method_30611() {
        return registries;
    }

    public class_3218 method_30002() {
        return worlds.get(class_1937.field_25179);
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    /** The console's command source: operator level 4, at the origin of the overworld. */
    public class_2168 method_3739() {
        return new class_2168(this, new class_243(0, 0, 0), method_30002(), 4, this, null);
    }

    @Override
    public void method_43496(class_2561 message) {
        System.out.println(message.toLegacyString());
    }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ticks++;
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        worlds.values().forEach(class_3218::method_18765);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}

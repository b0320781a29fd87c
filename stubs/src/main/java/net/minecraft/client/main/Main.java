// Stand-in for Minecraft's client Main: starts the stand-in game with the mods (as Fabric Loader would), then runs standard input.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.ladysnake.cca.internal.StandInComponents;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class Main {
    private static boolean modsLoaded;
    public final MinecraftServer server;
    public final class_310 client;

    private Main(MinecraftServer server, class_310 client) {
        this.server = server;
        this.client = client;
    }

    /** Bootstraps the game and runs the mods' main, cardinal-components and client entrypoints, once per JVM. */
    public static synchronized void loadMods() {
        if (modsLoaded) return;
        modsLoaded = true;
        class_2966.method_12851();
        FabricLoaderImpl.INSTANCE.invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        StandInComponents.init();
        FabricLoaderImpl.INSTANCE.invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
    }

    /** A new server on a fresh world that is never saved, with these players (all operators); the first one gets the client. */
    public static Main start(String... players) {
        return start(null, players);
    }

    /** The same on the world in this folder: read back if it was saved there, saved there when the server stops. */
    public static Main start(Path worldDir, String... players) {
        loadMods();
        MinecraftServer server = new MinecraftServer(worldDir);
        server.start();
        class_3222 first = null;
        for (String name : players) {
            class_3222 player = server.method_3760().connect(new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
            if (first == null) first = player;
        }
        // Without any player no client is made, whereas the game's Main always builds one.
        return new Main(server, first == null ? null : new class_310(server, first));
    }

    public class_3222 player(String name) {
        return server.method_3760().method_14566(name);
    }

    /** One game tick: the server, then the client and its frame. */
    public void tick() {
        server.method_3748(() -> true);
        if (client != null && client.field_1724 != null) {
            client.method_1574();
            client.method_1523(true);
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) tick();
    }

    /** Runs a command line as the client's player, or as the console when there is none. */
    public int run(String command) {
        class_3222 player = client != null && client.field_1724 != null ? client.serverPlayer() : null;
        return server.method_3734().method_44252(player != null ? player.method_5671() : server.method_3739(), command);
    }

    /** Loads every class that a mixin of the mods' configs targets, so all of them apply (or the start stops) right away. */
    public static void loadMixinTargets() throws IOException {
        ClassLoader loader = Main.class.getClassLoader();
        for (String configName : FabricLoaderImpl.INSTANCE.getMixinConfigs()) {
            JsonObject config;
            try (var in = new InputStreamReader(loader.getResourceAsStream(configName), StandardCharsets.UTF_8)) {
                config = JsonParser.parseReader(in).getAsJsonObject();
            }
            for (String list : new String[]{"mixins", "client"}) {
                for (var mixin : config.getAsJsonArray(list)) {
                    String path = (config.get("package").getAsString() + "." + mixin.getAsString()).replace('.', '/') + ".class";
                    ClassNode node = new ClassNode();
                    try (var in = loader.getResourceAsStream(path)) {
                        new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
                    }
                    for (AnnotationNode annotation : node.invisibleAnnotations) {
                        if (!annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) continue;
                        for (Object target : (List<?>) annotation.values.get(annotation.values.indexOf("value") + 1)) {
                            try {
                                Class.forName(((Type) target).getClassName(), false, loader);
                            } catch (ClassNotFoundException e) {
                                throw new IllegalStateException("Mixin target of " + path + " is missing", e);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the game's Main, which parses options such as --username and then opens a game
     * window, every argument here is taken as the name of a player to connect, and lines from
     * standard input drive the game instead of a render loop.
     */
    public static void main(String[] args) throws IOException {
        if (System.getProperty("fabric-api.datagen") != null) {
            class_2966.method_12851();
            FabricLoaderImpl.INSTANCE.invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
            FabricDataGenHelper.run(Path.of(System.getProperty("fabric-api.datagen.output-dir", "src/main/generated")));
            return;
        }
        Path worldDir = Path.of("world");
        Main game = start(worldDir, args.length == 0 ? new String[]{"Player"} : args);
        loadMixinTargets();
        System.out.println("Started with " + List.of(args) + "; " + FabricLoaderImpl.INSTANCE.appliedMixinCount() + " mixins applied. Type a command, 'tick N' or 'quit'.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip();
            if (line.isEmpty()) continue;
            if (line.equals("quit")) break;
            if (line.startsWith("tick")) {
                int ticks;
                try {
                    ticks = line.length() > 4 ? Integer.parseInt(line.substring(4).strip()) : 1;
                } catch (NumberFormatException e) {
                    System.out.println("Not a number of ticks: " + line.substring(4).strip());
                    continue;
                }
                game.tick(ticks);
                System.out.println("[" + ticks + " ticks passed]");
            } else {
                game.run(line);
            }
        }
        game.server.stop();
        System.out.println("Stopped; the world is saved in " + worldDir.resolve("level.json") + ".");
    }
}

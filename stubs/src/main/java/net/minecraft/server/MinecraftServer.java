// Stand-in for Minecraft's MinecraftServer: an overworld and an End, players, commands, dynamic registries and the tick.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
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

    public MinecraftServer() {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, registries));
        worlds.put(class_1937.field_25181, new class_3218(this, class_1937.field_25181, registries));
        CommandRegistrationCallback.EVENT.invoker().register(commandManager.method_9235(), new class_7157(registries), class_2170.class_5364.field_25419);
    }

    /** Fires SERVER_STARTED, as the game does once the worlds are loaded. */
    public void start() {
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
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

// Stand-in for Minecraft's ServerCommandSource: who runs a command, where, and at what permission level.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final class_2165 output;
    private final class_243 position;
    private final class_3218 world;
    private final int level;
    private final MinecraftServer server;
    private final class_1297 entity;

    public class_2168(class_2165 output, class_243 position, class_3218 world, int level, MinecraftServer server, class_1297 entity) {
        this.output = output;
        this.position = position;
        this.world = world;
        this.level = level;
        this.server = server;
        this.entity = entity;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // The broadcast-to-ops flag is ignored here, whereas the game also sends the message on to
        // operators.
        output.method_43496(feedback.get());
    }

    public void method_9213(class_2561 message) {
        output.method_43496(message.method_27661().method_27692(class_124.field_1061));
    }

    public class_3218 method_9225() {
        return world;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_243 method_9222() {
        return position;
    }

    public class_3222 method_44023() {
        return entity instanceof class_3222 player ? player : null;
    }

}

package org.telravia.gardenofeden;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2168;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.ladysnake.cca.api.v3.component.Component;

/**
 * A fresh stand-in game for each test, as the start line makes it: Alice has the client, Bob is
 * only on the server. Both stand at the spawn point (0, 64, 0), on the ground.
 */
abstract class GameTest {
    protected Main game;
    protected class_3222 alice, bob;

    @BeforeEach
    void startGame() {
        game = Main.start("Alice", "Bob");
        alice = game.player("Alice");
        bob = game.player("Bob");
    }

    protected class_3218 world() {
        return game.server.method_30002();
    }

    protected class_310 client() {
        return game.client;
    }

    /** The client world's twin of a server entity. */
    @SuppressWarnings("unchecked")
    protected <T extends class_1297> T twin(class_1297 entity) {
        return (T) client().field_1687.method_8469(entity.method_5628());
    }

    /** Runs a command at the given permission level as the player, returning the feedback and errors it got. */
    protected List<String> run(class_3222 player, int level, String command) {
        List<String> feedback = new ArrayList<>();
        class_2168 source = new class_2168(text -> feedback.add(text.getString()), player.method_19538(), player.method_51469(), level, game.server, player);
        game.server.method_3734().method_44252(source, command);
        return feedback;
    }

    protected List<String> run(String command) {
        return run(alice, 4, command);
    }

    /** What the game printed while the action ran. */
    protected static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @SafeVarargs
    protected final class_1799 stack(class_1792 item, class_5321<class_1887>... enchantments) {
        class_1799 stack = new class_1799(item);
        for (class_5321<class_1887> key : enchantments) {
            stack.method_7978(game.server.method_30611().method_30530(class_7924.field_41265).method_40290(key), 1);
        }
        return stack;
    }

    protected static void hold(class_3222 player, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
    }

    /** Moves a player as a teleport does, so Alice's client takes the position too. */
    protected void place(class_3222 player, double x, double y, double z, float yaw) {
        player.method_36456(yaw);
        player.method_5859(x, y, z);
        game.tick();
    }

    protected static class_2487 nbt(Component component) {
        class_2487 nbt = new class_2487();
        component.writeToNbt(nbt, null);
        return nbt;
    }

    protected static double distance(class_1297 a, class_243 b) {
        return a.method_19538().method_1022(b);
    }
}

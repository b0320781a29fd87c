// Stand-in for Minecraft's MinecraftClient: the integrated client of the first player, its world of twins, screens, ticks and frames.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final int windowWidth = 427, windowHeight = 240;
    public final MinecraftServer server;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773;
    public final class_761 field_1769;
    public final class_329 field_1705;
    private final class_1144 soundManager = new class_1144();
    public float blockBreakingProgress;
    private class_2338 breakingPos;
    private class_3222 serverPlayer;

    /** Joins the server as this player: a client world for its dimension and the local twin of the player. */
    public class_310(MinecraftServer server, class_3222 player) {
        instance = this;
        this.server = server;
        this.serverPlayer = player;
        player.clientControlled = true;
        class_1937.clientTwins = this::twinOf;
        class_3244.clientConnection = this::receive;
        field_1773 = new class_757(this);
        field_1769 = new class_761(this);
        field_1705 = new class_329(this);
        field_1687 = new class_638((class_3218) player.method_37908());
        field_1724 = new class_746(field_1687, player.method_7334());
        ((class_3218) player.method_37908()).getComponentContainer().syncAllTo(field_1687.getComponentContainer(), server.method_30611());
        field_1687.syncFrom((class_3218) player.method_37908(), field_1724, player);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    /** The server's entity for the local player (it changes on respawn). */
    public class_3222 serverPlayer() {
        if (field_1724 != null) serverPlayer = server.method_3760().method_14571().stream().filter(p -> p.method_5628() == field_1724.method_5628()).findFirst().orElse(serverPlayer);
        return serverPlayer;
    }

    private org.ladysnake.cca.api.v3.component.ComponentProvider twinOf(Object server) {
        if (field_1687 == null) return null;
        if (server instanceof class_3218 world) return world.method_27983().equals(field_1687.method_27983()) ? field_1687 : null;
        if (server instanceof class_1297 e && e.method_37908().method_27983().equals(field_1687.method_27983())) return field_1687.method_8469(e.method_5628());
        return null;
    }

    private void receive(class_3222 player, class_2596<?> packet) {
        if (field_1724 == null || player.method_5628() != field_1724.method_5628()) return;
        if (packet instanceof class_3244.DeathMessage death) method_1507(new class_418(death.message(), false));
        if (packet instanceof class_3244.CustomPayloadPacket custom) ClientPlayNetworking.receive(this, custom.payload());
        if (packet instanceof class_3244.Disconnect) disconnect();
    }

    public void method_1507(class_437 screen) {
        // The old screen gets no removed() call and null is kept as is. Minecraft's setScreen
        // calls removed() and may show a title or death screen instead.
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, windowWidth, windowHeight);
    }

    /** Leaves the server: no world, no player, no screen. */
    public void disconnect() {
        serverPlayer().clientControlled = false;
        field_1724 = null;
        field_1687 = null;
        field_1755 = null;
        System.out.println("[client] disconnected");
    }

    /** Attacks the entity under the crosshair on the server, as the attack key does. */
    public boolean method_1536() {
        // Only entity hits count here, and a block or a miss returns false with no swing.
        // Minecraft's doAttack also starts block breaking and swings on a miss.
        if (field_1765 instanceof class_3966 hit) {
            class_1297 target = serverPlayer().method_37908().method_8469(hit.method_17782().method_5628());
            if (target != null) serverPlayer().method_7324(target);
            field_1724.method_6104(class_1268.field_5808);
            return true;
        }
        return false;
    }

    /** Mines the looked-at block at the player's breaking speed; it breaks when the progress reaches 1. */
    public void method_1590(boolean breaking) {
        class_2338 target = breaking ? lookedAtBlock() : null;
        if (target == null || !target.equals(breakingPos)) blockBreakingProgress = 0;
        breakingPos = target;
        if (target == null) return;
        // Breaking speed over 45 leaves out hardness and the harvest check, where Minecraft
        // divides by hardness and by 30 or 100.
        blockBreakingProgress += field_1724.method_7351(field_1687.method_8320(target)) / 45f;
        if (blockBreakingProgress >= 1) {
            serverPlayer().method_37908().method_8501(target, class_2246.field_10124.method_9564());
            blockBreakingProgress = 0;
        }
    }

    private class_2338 lookedAtBlock() {
        class_243 eye = field_1724.method_33571(), look = field_1724.method_5828(1.0f);
        for (double d = 0; d <= 4.5; d += 0.1) {
            class_2338 pos = class_2338.method_49638(eye.method_1019(look.method_1021(d)));
            if (field_1687.isSolid(pos)) return pos;
        }
        return null;
    }

    private void updateCrosshairTarget() {
        class_243 eye = field_1724.method_33571(), end = eye.method_1019(field_1724.method_5828(1.0f).method_1021(3.0));
        // Only entities within 3 blocks are ray-cast, while Minecraft's client also casts for
        // blocks.
        field_1765 = class_1675.method_37226(field_1687, field_1724, eye, end, new class_238(eye, end).method_1014(1.0), e -> !e.method_7325(), 0.0f);
    }

    /** One client tick: tick events, screen, twins of the server's entities, the player's movement sent to the server. */
    public void method_1574() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (field_1755 != null) field_1755.method_25393();
        if (field_1724 != null) {
            class_3222 sp = serverPlayer();
            if (!sp.method_37908().method_27983().equals(field_1687.method_27983())) {
                field_1687 = new class_638((class_3218) sp.method_37908());
                field_1724.setWorld(field_1687);
                ((class_3218) sp.method_37908()).getComponentContainer().syncAllTo(field_1687.getComponentContainer(), server.method_30611());
            }
            field_1687.tick();
            field_1687.syncFrom((class_3218) sp.method_37908(), field_1724, sp);
            sp.field_6014 = sp.method_23317();
            sp.field_6036 = sp.method_23318();
            sp.field_5969 = sp.method_23321();
            // The server player is moved by direct writes, not by movement packets.
            sp.method_5814(field_1724.method_23317(), field_1724.method_23318(), field_1724.method_23321());
            sp.method_36456(field_1724.method_36454());
            sp.method_36457(field_1724.method_36455());
            sp.method_24830(field_1724.method_24828());
            sp.method_5660(field_1724.method_5715());
            updateCrosshairTarget();
        }
        soundManager.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** One frame, drawn into recording stand-ins. */
    public void method_1523(boolean tick) {
        // The tick delta is fixed at 1.0, and nothing is drawn without a player.
        if (field_1724 != null) field_1773.method_3192(new class_9779(1.0f, 1.0f), tick);
    }
}

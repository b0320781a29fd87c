// Stand-in for Minecraft's World: entities, sparse blocks over a flat floor, block entities, time, and recorded sounds and particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

import org.ladysnake.cca.api.v3.component.ComponentContainer;
import org.ladysnake.cca.api.v3.component.ComponentProvider;
import org.ladysnake.cca.internal.StandInComponents;

public abstract class class_1937 implements class_1922, ComponentProvider {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_end"));
    /** Finds the client twin of a server entity or world; the stand-in client sets it. */
    public static Function<Object, ComponentProvider> clientTwins = o -> null;

    public final boolean field_9236;
    private final class_2784 field_9223 = new class_2784();
    private final class_5321<class_1937> key;
    private final class_5455 registryManager;
    private final class_8109 damageSources;
    private final class_5819 random = new class_5819();
    private final class_8921 tickManager = new class_8921();
    /** Blocks below this height are stone unless set otherwise; the End has no floor. */
    private final int groundTop;
    protected final List<class_1297> entities = new ArrayList<>();
    /** The client world shares these with its server world, so both sides see the same blocks. */
    Map<class_2338, class_2680> blocks = new HashMap<>();
    Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected long time, timeOfDay;
    private ComponentContainer components;

    public record PlayedSound(class_1657 except, class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch) {
    }

    public record SpawnedParticle(class_2394 effect, double x, double y, double z, int count) {
    }

    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<SpawnedParticle> particles = new ArrayList<>();

    protected class_1937(boolean isClient, class_5321<class_1937> key, class_5455 registryManager) {
        this.field_9236 = isClient;
        this.key = key;
        this.registryManager = registryManager;
        this.damageSources = new class_8109(registryManager);
        this.groundTop = key.equals(field_25181) ? Integer.MIN_VALUE : 64;
    }

    @Override
    public ComponentContainer getComponentContainer() {
        if (components == null) components = StandInComponents.createFor(this);
        return components;
    }

    @Override
    public ComponentProvider getSyncTarget() {
        return field_9236 ? null : clientTwins.apply(this);
    }

    public ComponentProvider clientTwin(class_1297 entity) {
        return clientTwins.apply(entity);
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public MinecraftServer method_8503() {
        // Every world gives null here, server worlds included, while a server world in the game
        // returns its server.
        return null;
    }

    public class_2784 method_8621() {
        return field_9223;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public class_5819 method_8409() {
        return random;
    }

    public class_8921 method_54719() {
        return tickManager;
    }

    public long method_8510() {
        return time;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public abstract List<? extends class_1657> method_18456();

    public List<class_1657> method_18464(class_4051 predicate, class_1309 tester, class_238 box) {
        List<class_1657> found = new ArrayList<>();
        for (class_1657 p : method_18456()) if (p.method_5829().method_994(box) && predicate.method_18419(tester, p)) found.add(p);
        return found;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) if (type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = method_8390(class_1297.class, box, predicate);
        found.remove(except);
        return found;
    }

    public class_1297 method_8469(int id) {
        for (class_1297 e : entities) if (e.method_5628() == id) return e;
        return null;
    }

    public List<class_1297> entities() {
        return entities;
    }

    /**
     * Always returns true and quietly skips an entity already listed, whereas the game's spawn can
     * report failure with false.
     */
    public boolean method_8649(class_1297 entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        // An unset position falls back to the flat floor, with no chunks and no height limits:
        // stone below the ground top (64, or none in the End) and air at or above it.
        return (pos.y() < groundTop ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    public boolean isSolid(class_2338 pos) {
        return method_8320(pos).block().isSolid();
    }

    /**
     * Always returns true and notifies no neighbouring blocks, unlike the game, which updates
     * neighbours and returns false when the state does not change.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        class_2586 existing = blockEntities.get(pos);
        if (state.block() instanceof class_2343 provider) {
            if (existing == null || old.block() != state.block()) {
                class_2586 created = provider.method_10123(pos, state);
                created.method_31664(this);
                blockEntities.put(pos, created);
            } else {
                existing.method_31662(state);
            }
        } else {
            blockEntities.remove(pos);
        }
        return true;
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Powered when a neighbouring block is a redstone power source. */
    public boolean method_49803(class_2338 pos) {
        int[][] sides = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
        for (int[] d : sides) if (method_8320(pos.method_10069(d[0], d[1], d[2])).block().emitsRedstonePower()) return true;
        return false;
    }

    /** Sky light is 15 with nothing solid above the position and 0 under cover; block light is the luminance there. */
    public int method_8314(class_1944 type, class_2338 pos) {
        if (type == class_1944.field_9282) return method_8320(pos).block().luminance(method_8320(pos));
        if (pos.y() < groundTop) return 0;
        for (class_2338 p : blocks.keySet()) if (p.x() == pos.x() && p.z() == pos.z() && p.y() > pos.y() && isSolid(p)) return 0;
        return 15;
    }

    /** The position just above the highest solid block of the column. */
    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        // The heightmap type is ignored, so every type gives the same top here.
        int top = groundTop == Integer.MIN_VALUE ? 0 : groundTop;
        for (class_2338 p : blocks.keySet()) if (p.x() == pos.x() && p.z() == pos.z() && isSolid(p)) top = Math.max(top, p.y() + 1);
        return new class_2338(pos.x(), top, pos.z());
    }

    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        // Records the particle on client and server worlds alike and drops the velocity, while in
        // the game a server world ignores this call.
        particles.add(new SpawnedParticle(effect, x, y, z, 1));
    }

    /** Plays only on the client, as in the game: on a server world it does nothing. */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        if (field_9236) sounds.add(new PlayedSound(null, sound, category, x, y, z, volume, pitch));
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new PlayedSound(except, sound, category, x, y, z, volume, pitch));
    }

    public void method_54762(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category) {
        method_43128(except, x, y, z, sound, category, 1, 1);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, category, volume, pitch);
    }

    public void method_45447(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category) {
        method_8396(except, pos, sound, category, 1, 1);
    }

    /** Ticks each entity (position history, age, tick, components) and drops the removed ones. */
    protected void tickEntities() {
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e.method_31481()) continue;
            e.field_6014 = e.method_23317();
            e.field_6036 = e.method_23318();
            e.field_5969 = e.method_23321();
            e.field_5982 = e.method_36454();
            e.field_6004 = e.method_36455();
            e.field_6012++;
            e.method_5773();
            if (field_9236) e.getComponentContainer().tickClient();
            else e.getComponentContainer().tickServer();
        }
        entities.removeIf(class_1297::method_31481);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void tickBlockEntities() {
        for (class_2586 be : new ArrayList<>(blockEntities.values())) {
            class_2680 state = method_8320(be.method_11016());
            if (state.block() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, (class_2591) be.method_11017());
                if (ticker != null) ticker.method_31663(this, be.method_11016(), state, be);
            }
        }
    }
}

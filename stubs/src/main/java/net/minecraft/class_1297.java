// Stand-in for Minecraft's Entity: position, motion, rotation, age, passengers, tracked data and components.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.ladysnake.cca.api.v3.component.ComponentContainer;
import org.ladysnake.cca.api.v3.component.ComponentProvider;
import org.ladysnake.cca.internal.StandInComponents;

/**
 * Holds an entity's state in plain fields. Riding links are kept on both sides, copyFromServer
 * keeps previous values for interpolation, and the component container is made on first use.
 */
public abstract class class_1297 implements ComponentProvider {
    private static int nextId = 1;
    private final class_1299<?> type;
    private class_1937 world;
    private int id = nextId++;
    protected UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    public float field_5982, field_6004;
    public double field_6014, field_6036, field_5969;
    public int field_6012;
    public int field_6008;
    public boolean field_6037, field_6007;
    protected final class_2945 field_6011;
    private class_5529 removalReason;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private boolean onGround, sneaking, sprinting;
    private final class_5819 random = new class_5819();
    private ComponentContainer components;
    /** Set when the server moves the entity itself (a teleport), so the client takes the new position. */
    public boolean teleported;
    /** Set when the server turns the entity to look at a point, so the client takes the new rotation. */
    public boolean lookedAt;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        // Unlike Minecraft's Entity, whose constructor first adds its own tracked values such as
        // flags and air, the builder here gets only what subclasses add.
        method_5693(builder);
        this.field_6011 = builder.method_56914();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    protected void method_5652(class_2487 nbt) {
    }

    @Override
    public ComponentContainer getComponentContainer() {
        if (components == null) components = StandInComponents.createFor(this);
        return components;
    }

    @Override
    public ComponentProvider getSyncTarget() {
        return world.field_9236 ? null : world.clientTwin(this);
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public int method_5628() {
        return id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_1937 method_5770() {
        return world;
    }

    void setWorld(class_1937 world) {
        this.world = world;
    }

    public class_2561 method_5477() {
        return class_2561.method_43471(type.method_5882());
    }

    public String method_5820() {
        return uuid.toString();
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    public float method_5751() {
        return type.method_17686() * 0.85f;
    }

    public class_243 method_33571() {
        return pos.method_1031(0, method_5751(), 0);
    }

    public class_238 method_5829() {
        double half = type.method_17685() / 2.0;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half, pos.field_1352 + half, pos.field_1351 + type.method_17686(), pos.field_1350 + half);
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public void method_23327(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public void method_24203(double x, double y, double z) {
        method_5814(x, y, z);
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
    }

    public void method_5859(double x, double y, double z) {
        method_24203(x, y, z);
        teleported = true;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_60491(class_243 v) {
        method_18799(velocity.method_1019(v));
    }

    public class_243 method_60478() {
        return velocity;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public float method_5705(float tickDelta) {
        return class_3532.method_16439(tickDelta, field_5982, yaw);
    }

    public float method_5695(float tickDelta) {
        return class_3532.method_16439(tickDelta, field_6004, pitch);
    }

    public class_243 method_5828(float tickDelta) {
        float f = method_5695(tickDelta) * 0.017453292f, g = -method_5705(tickDelta) * 0.017453292f;
        return new class_243(class_3532.method_15374(g) * class_3532.method_15362(f), -class_3532.method_15374(f), class_3532.method_15362(g) * class_3532.method_15362(f));
    }

    /**
     * Unlike Minecraft's Entity, the angles are not wrapped into the range -180 to 180 degrees.
     */
    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        class_243 d = target.method_1020(anchor.method_9302(this));
        double horizontal = Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350);
        method_36457((float) -Math.toDegrees(Math.atan2(d.field_1351, horizontal)));
        method_36456((float) Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90f);
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_7325() {
        return false;
    }

    /**
     * Always false, unlike Minecraft's Entity, which reads its no-gravity tracked flag.
     */
    public boolean method_5740() {
        return false;
    }

    public double method_7490() {
        return 0;
    }

    public final double method_55709() {
        return method_5740() ? 0 : method_7490();
    }

    public float method_5739(class_1297 other) {
        return (float) pos.method_1022(other.pos);
    }

    public class_5819 method_59922() {
        return random;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    /**
     * Unlike Minecraft's Entity, this plays even for a silent entity.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch);
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** Moves by a displacement; moving down, it lands on the top of the first solid block that it passes in the new column. */
    public void method_5784(class_243 movement) {
        class_243 next = pos.method_1019(movement);
        onGround = false;
        // Unlike Minecraft's Entity, which collides with block shapes on every axis, only a
        // downward or level move is checked, and only against whole blocks in the destination
        // column.
        if (movement.field_1351 <= 0) {
            class_2338 end = class_2338.method_49638(next.method_1031(0, -1.0E-6, 0));
            for (int y = (int) Math.floor(pos.field_1351 - 1.0E-6); y >= end.y(); y--) {
                if (world.isSolid(new class_2338(end.x(), y, end.z()))) {
                    onGround = true;
                    next = new class_243(next.field_1352, y + 1, next.field_1350);
                    velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
                    break;
                }
            }
        }
        pos = next;
    }

    /**
     * Empty, unlike Minecraft's Entity, whose tick runs its base tick.
     */
    public void method_5773() {
    }

    public boolean method_5805() {
        return removalReason == null;
    }

    public boolean method_31481() {
        return removalReason != null;
    }

    public void method_5650(class_5529 reason) {
        removalReason = reason;
        method_5772();
        if (vehicle != null) method_5848();
    }

    public void method_31472() {
        method_5650(class_5529.field_26999);
    }

    /**
     * Always succeeds, unlike Minecraft's Entity, which can refuse when the vehicle or rider does
     * not allow it.
     */
    public boolean method_5804(class_1297 vehicle) {
        if (this.vehicle != null) method_5848();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void method_5848() {
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }

    public void method_5772() {
        new ArrayList<>(passengers).forEach(class_1297::method_5848);
    }

    public boolean method_5782() {
        return !passengers.isEmpty();
    }

    /** The first passenger, when it is a living entity. */
    public class_1309 method_5642() {
        // Minecraft's Entity itself returns null here and leaves this to subclasses such as ridden
        // mobs.
        return !passengers.isEmpty() && passengers.get(0) instanceof class_1309 living ? living : null;
    }

    /** What a client twin takes from the server's entity each tick. */
    public void copyFromServer(class_1297 server, boolean withPosition) {
        if (withPosition) {
            field_6014 = pos.field_1352;
            field_6036 = pos.field_1351;
            field_5969 = pos.field_1350;
            pos = server.pos;
            velocity = server.velocity;
            onGround = server.onGround;
            field_5982 = yaw;
            field_6004 = pitch;
            yaw = server.yaw;
            pitch = server.pitch;
            sneaking = server.sneaking;
        }
        field_6008 = server.field_6008;
        field_6011.copyFrom(server.field_6011);
    }

    public enum class_5529 {
        field_26998, field_26999
    }
}

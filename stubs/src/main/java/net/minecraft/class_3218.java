// Stand-in for Minecraft's ServerWorld: its players, weather and time, particles, and the world tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public int clearWeatherTime, rainTime;
    public boolean raining, thundering;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_5455 registryManager) {
        super(false, key, registryManager);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_3222 p && !p.method_31481()) players.add(p);
        return players;
    }

    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.clearWeatherTime = clearDuration;
        this.rainTime = rainDuration;
        this.raining = raining;
        this.thundering = thundering;
    }

    public void method_29199(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // This only records the particle and returns count, while Minecraft sends packets and
        // returns the number of players reached.
        particles.add(new SpawnedParticle(effect, x, y, z, count));
        return count;
    }

    public void addEntityDirect(class_1297 entity) {
        entity.setWorld(this);
        entities.add(entity);
    }

    /** One world tick: time, entities, block entities, then the world's components. */
    public void method_18765() {
        time++;
        // Time of day advances even where Minecraft's doDaylightCycle rule would stop it.
        timeOfDay++;
        tickEntities();
        tickBlockEntities();
        getComponentContainer().tickServer();
    }
}

// Stand-in for Cardinal Components API: the components of one provider, by key.
package org.ladysnake.cca.api.v3.component;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ClientTickingComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public final class ComponentContainer {
    final Map<ComponentKey<?>, Component> components = new LinkedHashMap<>();

    public void put(ComponentKey<?> key, Component component) {
        components.put(key, component);
    }

    public Component get(ComponentKey<?> key) {
        return components.get(key);
    }

    public void tickServer() {
        components.values().forEach(c -> {
            if (c instanceof ServerTickingComponent t) t.serverTick();
        });
    }

    public void tickClient() {
        components.values().forEach(c -> {
            if (c instanceof ClientTickingComponent t) t.clientTick();
        });
    }

    /** Copies every synced component into the same component of the target, as the first sync of a new twin. */
    public void syncAllTo(ComponentContainer target, class_7225.class_7874 registryLookup) {
        components.forEach((key, c) -> {
            if (c instanceof AutoSyncedComponent && target.get(key) != null) copy(c, target.get(key), registryLookup);
        });
    }

    /** Each component's NBT under its key's id, as the game saves them with their world or player. */
    public JsonObject save(class_7225.class_7874 registryLookup) {
        JsonObject json = new JsonObject();
        components.forEach((key, c) -> {
            class_2487 nbt = new class_2487();
            c.writeToNbt(nbt, registryLookup);
            json.add(key.getId().toString(), nbt.toJson());
        });
        return json;
    }

    /** Reads each saved component back into the component with the same key's id. */
    public void load(JsonObject saved, class_7225.class_7874 registryLookup) {
        components.forEach((key, c) -> {
            if (saved.has(key.getId().toString())) c.readFromNbt(class_2487.fromJson(saved.getAsJsonObject(key.getId().toString())), registryLookup);
        });
    }

    static void copy(Component from, Component to, class_7225.class_7874 registryLookup) {
        class_2487 nbt = new class_2487();
        from.writeToNbt(nbt, registryLookup);
        to.readFromNbt(nbt, registryLookup);
    }
}

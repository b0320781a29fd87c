// Stand-in for Cardinal Components API's internals: the registered factories, run from the cardinal-components entrypoints.
package org.ladysnake.cca.internal;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentContainer;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactory;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;
import org.ladysnake.cca.api.v3.world.WorldComponentFactory;
import org.ladysnake.cca.api.v3.world.WorldComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.world.WorldComponentInitializer;

public final class StandInComponents {
    record EntityEntry(Class<?> target, ComponentKey<?> key, RespawnCopyStrategy<Component> strategy, EntityComponentFactory<Component, class_1297> factory) {
    }

    record WorldEntry(ComponentKey<?> key, WorldComponentFactory<?> factory) {
    }

    private static final List<EntityEntry> ENTITY = new ArrayList<>();
    private static final List<WorldEntry> WORLD = new ArrayList<>();
    private static boolean initialized;

    /** Runs the cardinal-components entrypoints once. */
    @SuppressWarnings("unchecked")
    public static synchronized void init() {
        if (initialized) return;
        initialized = true;
        EntityComponentFactoryRegistry entities = new EntityComponentFactoryRegistry() {
            @Override
            public <C extends Component, E extends class_1297> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key) {
                return new Registration<>() {
                    // The library's Registration defaults to LOSSLESS_ONLY, while this stub
                    // defaults to NEVER_COPY, so an entity registered without respawnStrategy
                    // keeps nothing on respawn.
                    private RespawnCopyStrategy<? super C> strategy = RespawnCopyStrategy.NEVER_COPY;

                    @Override
                    public Registration<C, E> respawnStrategy(RespawnCopyStrategy<? super C> strategy) {
                        this.strategy = strategy;
                        return this;
                    }

                    @Override
                    public void end(EntityComponentFactory<C, E> factory) {
                        ENTITY.add(new EntityEntry(target, key, (RespawnCopyStrategy<Component>) strategy, (EntityComponentFactory<Component, class_1297>) factory));
                    }
                };
            }

            @Override
            public <C extends Component> void registerForPlayers(ComponentKey<? super C> key, EntityComponentFactory<C, class_1657> factory, RespawnCopyStrategy<? super C> strategy) {
                ENTITY.add(new EntityEntry(class_1657.class, key, (RespawnCopyStrategy<Component>) strategy, (EntityComponentFactory<Component, class_1297>) (EntityComponentFactory<?, ?>) factory));
            }
        };
        WorldComponentFactoryRegistry worlds = new WorldComponentFactoryRegistry() {
            @Override
            public <C extends Component> void register(ComponentKey<? super C> key, WorldComponentFactory<C> factory) {
                WORLD.add(new WorldEntry(key, factory));
            }
        };
        FabricLoaderImpl.INSTANCE.getEntrypoints("cardinal-components", EntityComponentInitializer.class).forEach(i -> i.registerEntityComponentFactories(entities));
        FabricLoaderImpl.INSTANCE.getEntrypoints("cardinal-components", WorldComponentInitializer.class).forEach(i -> i.registerWorldComponentFactories(worlds));
    }

    public static ComponentContainer createFor(class_1297 entity) {
        init();
        ComponentContainer container = new ComponentContainer();
        for (EntityEntry e : ENTITY) if (e.target().isInstance(entity)) container.put(e.key(), e.factory().createForEntity(entity));
        return container;
    }

    public static ComponentContainer createFor(class_1937 world) {
        init();
        ComponentContainer container = new ComponentContainer();
        for (WorldEntry e : WORLD) container.put(e.key(), e.factory().createForWorld(world));
        return container;
    }

    /** Applies each player component's respawn strategy from the old player to the new one. */
    public static void copyForRespawn(class_1657 from, class_1657 to, class_7225.class_7874 registryLookup) {
        for (EntityEntry e : ENTITY) {
            Component old = from.getComponentContainer().get(e.key());
            Component fresh = to.getComponentContainer().get(e.key());
            // The library's strategies are also told whether the respawn is lossless and whether
            // keepInventory is on; this stub passes neither, so a strategy cannot tell a death
            // from a return from the End.
            if (old != null && fresh != null) e.strategy().copyForRespawn(old, fresh, registryLookup);
        }
    }
}

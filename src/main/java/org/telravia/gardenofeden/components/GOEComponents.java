/*
 * Registers every Cardinal Components API component used here: nine per-entity components attached
 * to living entities or players, and four per-world components. Each entity registration picks a
 * respawn strategy, which decides whether a player's component data carries over to the new player
 * entity after respawning. The world registrations take only a key and a constructor factory. Keys
 * and constructors come from the component classes, so this class only binds them together.
 */
package org.telravia.gardenofeden.components;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.telravia.gardenofeden.components.entity.RynComponent;
import org.telravia.gardenofeden.components.entity.RynVictimComponent;
import org.telravia.gardenofeden.components.entity.ScreenFlashComponent;
import org.telravia.gardenofeden.components.entity.WardCrestComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.entity.chains.HearthComponent;
import org.telravia.gardenofeden.components.entity.chains.IdolComponent;
import org.telravia.gardenofeden.components.entity.chains.ImprisonedComponent;
import org.telravia.gardenofeden.components.entity.chains.LassoPlayerComponent;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.telravia.gardenofeden.components.world.RiftConfigComponent;
import org.telravia.gardenofeden.components.world.RynSequenceComponent;
import org.telravia.gardenofeden.components.world.WorldComponent;
import org.jetbrains.annotations.NotNull;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;
import org.ladysnake.cca.api.v3.world.WorldComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.world.WorldComponentInitializer;

public class GOEComponents implements EntityComponentInitializer, WorldComponentInitializer {
    @Override
    public void registerEntityComponentFactories(@NotNull EntityComponentFactoryRegistry registry) {
        // Attached to every living entity, not just players. ALWAYS_COPY means a player's chained
        // state survives death and respawn.
        registry.beginRegistration(class_1309.class, ChainedComponent.KEY)
                .respawnStrategy(RespawnCopyStrategy.ALWAYS_COPY)
                .end(ChainedComponent::new);

        // NEVER_COPY gives a respawned player a freshly constructed component, so any lasso state
        // held before is dropped.
        registry.beginRegistration(class_1309.class, LassoPlayerComponent.KEY)
                .respawnStrategy(RespawnCopyStrategy.NEVER_COPY)
                .end(LassoPlayerComponent::new);

        registry.beginRegistration(class_1309.class, HearthComponent.KEY)
                .respawnStrategy(RespawnCopyStrategy.NEVER_COPY)
                .end(HearthComponent::new);

        // Registered against the player class only, with ALWAYS_COPY so a player keeps it across
        // respawn.
        registry.beginRegistration(class_1657.class, WardCrestComponent.KEY)
                .respawnStrategy(RespawnCopyStrategy.ALWAYS_COPY)
                .end(WardCrestComponent::new);
        // registerForPlayers is a player-only registration with the given strategy. The Ryn data
        // is copied on respawn, while the screen flash state starts fresh.
        registry.registerForPlayers(RynComponent.KEY, RynComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
        registry.registerForPlayers(ScreenFlashComponent.KEY, ScreenFlashComponent::new, RespawnCopyStrategy.NEVER_COPY);

        registry.beginRegistration(class_1309.class, IdolComponent.KEY)
                .respawnStrategy(RespawnCopyStrategy.NEVER_COPY)
                .end(IdolComponent::new);
        registry.beginRegistration(class_1309.class, ImprisonedComponent.KEY)
                .respawnStrategy(RespawnCopyStrategy.NEVER_COPY)
                .end(ImprisonedComponent::new);

        registry.beginRegistration(class_1309.class, RynVictimComponent.KEY)
                .respawnStrategy(RespawnCopyStrategy.NEVER_COPY)
                .end(RynVictimComponent::new);
    }

    @Override
    public void registerWorldComponentFactories(WorldComponentFactoryRegistry worldComponentFactoryRegistry) {
        // World components take no respawn strategy, and each world gets its own instance built by
        // the given constructor.
        worldComponentFactoryRegistry.register(WorldComponent.KEY, WorldComponent::new);
        worldComponentFactoryRegistry.register(RiftConfigComponent.KEY, RiftConfigComponent::new);
        worldComponentFactoryRegistry.register(RynSequenceComponent.KEY, RynSequenceComponent::new);
        worldComponentFactoryRegistry.register(FinaleComponent.KEY, FinaleComponent::new);
    }
}

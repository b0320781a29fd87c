// Stand-in for Cardinal Components API: where entity components are registered.
package org.ladysnake.cca.api.v3.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

public interface EntityComponentFactoryRegistry {
    <C extends Component, E extends class_1297> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key);

    <C extends Component> void registerForPlayers(ComponentKey<? super C> key, EntityComponentFactory<C, class_1657> factory, RespawnCopyStrategy<? super C> respawnStrategy);

    /**
     * The library's Registration also offers filter and impl steps; this stub keeps only
     * respawnStrategy and end.
     */
    interface Registration<C extends Component, E extends class_1297> {
        Registration<C, E> respawnStrategy(RespawnCopyStrategy<? super C> strategy);

        void end(EntityComponentFactory<C, E> factory);
    }
}

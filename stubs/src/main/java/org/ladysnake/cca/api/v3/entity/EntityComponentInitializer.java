// Stand-in for Cardinal Components API: the cardinal-components entrypoint for entity components.
package org.ladysnake.cca.api.v3.entity;

public interface EntityComponentInitializer {
    void registerEntityComponentFactories(EntityComponentFactoryRegistry registry);
}

// Stand-in for Cardinal Components API: an object (entity or world) that carries components.
package org.ladysnake.cca.api.v3.component;

public interface ComponentProvider {
    ComponentContainer getComponentContainer();

    /** The client-side twin that a sync reaches, or null where there is none. */
    default ComponentProvider getSyncTarget() {
        return null;
    }
}

// Stand-in for Cardinal Components API: ticked the same way on both sides.
package org.ladysnake.cca.api.v3.component.tick;

public interface CommonTickingComponent extends ServerTickingComponent, ClientTickingComponent {
    void tick();

    @Override
    default void serverTick() {
        tick();
    }

    @Override
    default void clientTick() {
        tick();
    }
}

// Stand-in for Cardinal Components API: what a player's component keeps when the player respawns.
package org.ladysnake.cca.api.v3.entity;

import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.Component;

public interface RespawnCopyStrategy<C extends Component> {
    RespawnCopyStrategy<Component> ALWAYS_COPY = (from, to, lookup) -> {
        class_2487 nbt = new class_2487();
        from.writeToNbt(nbt, lookup);
        to.readFromNbt(nbt, lookup);
    };
    RespawnCopyStrategy<Component> NEVER_COPY = (from, to, lookup) -> {
    };

    void copyForRespawn(C from, C to, class_7225.class_7874 registryLookup);
}

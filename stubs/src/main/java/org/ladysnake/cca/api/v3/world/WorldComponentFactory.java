// Stand-in for Cardinal Components API: makes a component for a world.
package org.ladysnake.cca.api.v3.world;

import net.minecraft.class_1937;

import org.ladysnake.cca.api.v3.component.Component;

public interface WorldComponentFactory<C extends Component> {
    C createForWorld(class_1937 world);
}

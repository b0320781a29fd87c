// Stand-in for Cardinal Components API: makes a component for an entity.
package org.ladysnake.cca.api.v3.entity;

import net.minecraft.class_1297;

import org.ladysnake.cca.api.v3.component.Component;

public interface EntityComponentFactory<C extends Component, E extends class_1297> {
    C createForEntity(E entity);
}

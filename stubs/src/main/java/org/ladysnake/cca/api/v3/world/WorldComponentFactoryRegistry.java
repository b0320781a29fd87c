// Stand-in for Cardinal Components API: where world components are registered.
package org.ladysnake.cca.api.v3.world;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

public interface WorldComponentFactoryRegistry {
    <C extends Component> void register(ComponentKey<? super C> key, WorldComponentFactory<C> factory);
}

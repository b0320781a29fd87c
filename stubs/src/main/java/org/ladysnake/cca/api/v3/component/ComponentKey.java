// Stand-in for Cardinal Components API: the key of a component type, to get and sync it on a provider.
package org.ladysnake.cca.api.v3.component;

import java.util.NoSuchElementException;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;

public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final Class<C> componentClass;

    ComponentKey(class_2960 id, Class<C> componentClass) {
        this.id = id;
        this.componentClass = componentClass;
    }

    public class_2960 getId() {
        return id;
    }

    public C get(Object provider) {
        return maybeGet(provider).orElseThrow(() -> new NoSuchElementException(id + " is not provided by " + provider));
    }

    public Optional<C> maybeGet(Object provider) {
        if (!(provider instanceof ComponentProvider p)) return Optional.empty();
        return Optional.ofNullable(componentClass.cast(p.getComponentContainer().get(this)));
    }

    public boolean isProvidedBy(Object provider) {
        return maybeGet(provider).isPresent();
    }

    /** Copies the component's NBT into the same component of the provider's client twin. */
    public void sync(Object provider) {
        C component = get(provider);
        ComponentProvider target = ((ComponentProvider) provider).getSyncTarget();
        // The library sends a sync packet to the players that track the provider; this stub skips
        // the network and does nothing when there is no twin or the twin lacks the component.
        if (component instanceof AutoSyncedComponent && target != null && target.getComponentContainer().get(this) != null) {
            ComponentContainer.copy(component, target.getComponentContainer().get(this), registryLookup(provider));
        }
    }

    static class_7225.class_7874 registryLookup(Object provider) {
        if (provider instanceof class_1297 entity) return entity.method_37908().method_30349();
        return provider instanceof class_1937 world ? world.method_30349() : null;
    }

    @Override
    public String toString() {
        return "ComponentKey[" + id + "]";
    }
}

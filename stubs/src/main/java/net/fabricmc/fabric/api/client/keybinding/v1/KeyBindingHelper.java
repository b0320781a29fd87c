// Stand-in for Fabric API's KeyBindingHelper: there is no controls screen here, so a key binding is used as it is given.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return keyBinding;
    }
}

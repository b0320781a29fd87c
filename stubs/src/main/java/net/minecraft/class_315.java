// Stand-in for Minecraft's GameOptions: the perspective and the key bindings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_315 {
    /** The mods' key bindings, as registered before this client started. */
    public final List<class_304> keyBindings = new ArrayList<>(KeyBindingHelper.registered());
    private class_5498 perspective = class_5498.field_26664;

    public class_5498 method_31044() {
        return perspective;
    }

}

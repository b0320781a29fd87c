// Stand-in for Minecraft's AbstractClientPlayerEntity: a player on the client (also used for other players' twins).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 extends class_1657 {
    public class_742(class_638 world, GameProfile profile) {
        super(world, new class_2338(0, 64, 0), 0, profile);
    }

    @Override
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        method_37908().sounds.add(new class_1937.PlayedSound(null, sound, category, method_23317(), method_23318(), method_23321(), volume, pitch));
    }
}

// Stand-in for Minecraft's ServerPlayerEntity: its network handler, messages, teleports and death.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 implements class_2165 {
    private final MinecraftServer server;
    public class_3244 field_13987;
    /** Set while a client drives this player's movement; otherwise the server moves it. */
    public boolean clientControlled;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, new class_2338(0, 64, 0), 0, profile);
        this.server = server;
        this.field_13987 = new class_3244(this);
    }

    /** Runs commands as this player; every player is an operator in the stand-in game. */
    public class_2168 method_5671() {
        return new class_2168(this, method_19538(), method_51469(), 4, server, this);
    }

    public MinecraftServer method_5682() {
        return server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    @Override
    protected boolean movesItself() {
        return !clientControlled;
    }

    @Override
    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[" + method_5820() + (overlay ? " action bar" : "") + "] " + message.toLegacyString());
    }

    @Override
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        method_37908().sounds.add(new class_1937.PlayedSound(null, sound, category, method_23317(), method_23318(), method_23321(), volume, pitch));
    }

    /** Turns the player and sends the new look to its client, as the game does. */
    @Override
    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        super.method_5702(anchor, target);
        lookedAt = true;
    }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        if (world != method_37908()) {
            ((class_3218) method_37908()).entities().remove(this);
            world.addEntityDirect(this);
        }
        method_36456(yaw);
        method_36457(pitch);
        method_5859(x, y, z);
        method_24830(false);
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        class_2561 message = source.method_5506(this);
        this.field_13987.method_52391(new class_3244.DeathMessage(method_5628(), message), null);
        server.method_3760().method_43514(message, false);
    }
}

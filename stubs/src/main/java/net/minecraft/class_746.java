// Stand-in for Minecraft's ClientPlayerEntity: the local player, moved by its input on the client.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public class_744 field_3913 = new class_744();

    public class_746(class_638 world, GameProfile profile) {
        super(world, profile);
    }

    @Override
    protected boolean movesItself() {
        return true;
    }

    @Override
    public float method_5695(float tickDelta) {
        return super.method_5695(tickDelta);
    }

    @Override
    public float method_5705(float tickDelta) {
        return super.method_5705(tickDelta);
    }

    /** The input becomes the movement speeds here, as in the game's AI step. */
    @Override
    protected void tickNewAi() {
        field_6250 = field_3913.field_3905;
        field_6212 = field_3913.field_3907;
    }

    @Override
    public void method_6007() {
        method_5660(field_3913.field_3903);
        if (field_3913.field_3904 && method_24828()) method_18799(method_18798().method_1031(0, 0.42, 0));
        super.method_6007();
    }
}

// Stand-in for Minecraft's PlayerEntityRenderer: sets the player model's arm poses from what each hand holds, then renders it as a living entity.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    /** A player as rendered: the arm poses, the swing progress and each arm's pitch, yaw and roll after posing. */
    public record Posed(class_742 player, class_572.class_573 rightArmPose, class_572.class_573 leftArmPose, float swingProgress, float[] rightArm, float[] leftArm) {
    }

    public class_1007(class_5617.class_5618 context) {
        super(context, new class_591<>(class_572.texturedModelData().method_32109()), 0.5f);
    }

    @Override
    public class_2960 method_3931(class_742 player) {
        return class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png");
    }

    @Override
    public void method_3936(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_572.class_573 main = method_4210(player, class_1268.field_5808), off = method_4210(player, class_1268.field_5810);
        boolean rightHanded = player.method_6068() == class_1306.field_6183;
        model.rightArmPose = rightHanded ? main : off;
        model.leftArmPose = rightHanded ? off : main;
        super.method_3936(player, yaw, tickDelta, matrices, vertexConsumers, light);
        class_310.method_1551().field_1773.armPoses.add(new Posed(player, model.rightArmPose, model.leftArmPose, model.field_3447,
                new float[]{model.rightArm.field_3654, model.rightArm.field_3675, model.rightArm.field_3674}, new float[]{model.leftArm.field_3654, model.leftArm.field_3675, model.leftArm.field_3674}));
    }

    /** Empty hand, a charged crossbow held up, or any other item held low. */
    public static class_572.class_573 method_4210(class_742 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        class_572.class_573 pose = class_572.class_573.field_3409;
        if (!stack.method_7960()) {
            pose = stack.method_31574(class_1802.field_8399) && class_1764.method_7781(stack) ? class_572.class_573.field_3408 : class_572.class_573.field_3410;
        }
        return pose;
    }
}

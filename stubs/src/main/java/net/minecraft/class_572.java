// Stand-in for Minecraft's BipedEntityModel: head, body, arms and legs, posed by look, arm poses and the hand swing.
package net.minecraft;

import java.util.List;

public class class_572<T extends class_1309> extends class_4592<T> {
    /** How an arm holds what is in its hand. */
    public enum class_573 {
        /** Nothing in the hand. */
        field_3409,
        /** An item held low. */
        field_3410,
        /** A charged crossbow held up with both arms. */
        field_3408,
        /** Held up with both arms (the pose the mod gives its two-handed weapons). */
        field_3405
    }

    public final class_630 field_3398;
    public final class_630 field_3391;
    public final class_630 rightArm, leftArm, rightLeg, leftLeg;
    public class_573 rightArmPose = class_573.field_3409, leftArmPose = class_573.field_3409;

    public class_572(class_630 root) {
        field_3398 = root.method_32086("head");
        field_3391 = root.method_32086("body");
        rightArm = root.method_32086("right_arm");
        leftArm = root.method_32086("left_arm");
        rightLeg = root.method_32086("right_leg");
        leftLeg = root.method_32086("left_leg");
    }

    /** The six parts of a biped, 32 units tall, on a 64x64 texture. */
    public static class_5607 texturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5605 none = new class_5605(0);
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4, -8, -4, 8, 8, 8, none), class_5603.method_32090(0, 0, 0));
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4, 0, -2, 8, 12, 4, none), class_5603.method_32090(0, 0, 0));
        root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-3, -2, -2, 4, 12, 4, none), class_5603.method_32090(-5, 2, 0));
        root.method_32117("left_arm", class_5606.method_32108().method_32101(32, 48).method_32098(-1, -2, -2, 4, 12, 4, none), class_5603.method_32090(5, 2, 0));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2, 0, -2, 4, 12, 4, none), class_5603.method_32090(-1.9f, 12, 0));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(16, 48).method_32098(-2, 0, -2, 4, 12, 4, none), class_5603.method_32090(1.9f, 12, 0));
        return class_5607.method_32110(data, 64, 64);
    }

    @Override
    protected Iterable<class_630> parts() {
        return List.of(field_3398, field_3391, rightArm, leftArm, rightLeg, leftLeg);
    }

    /** Turns the head to the look, lets the arms hang, raises them by their poses, then swings them. */
    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        field_3398.field_3675 = headYaw * 0.017453292f;
        field_3398.field_3654 = headPitch * 0.017453292f;
        field_3391.field_3675 = 0;
        for (class_630 part : List.of(rightArm, leftArm, rightLeg, leftLeg)) {
            part.field_3654 = 0;
            part.field_3675 = 0;
            part.field_3674 = 0;
        }
        boolean bothArms = rightArmPose == class_573.field_3408 || rightArmPose == class_573.field_3405 || leftArmPose == class_573.field_3408 || leftArmPose == class_573.field_3405;
        if (bothArms) {
            rightArm.field_3654 = leftArm.field_3654 = field_3398.field_3654 - 1.5707964f;
            rightArm.field_3675 = -0.3f + field_3398.field_3675;
            leftArm.field_3675 = 0.3f + field_3398.field_3675;
        } else {
            if (rightArmPose == class_573.field_3410) rightArm.field_3654 = -0.31415927f;
            if (leftArmPose == class_573.field_3410) leftArm.field_3654 = -0.31415927f;
        }
        method_29353(entity, animationProgress);
    }

    /** While a swing runs, the body turns with it and the swinging arm is raised and brought down. */
    protected void method_29353(T entity, float animationProgress) {
        if (field_3447 > 0) {
            field_3391.field_3675 = class_3532.method_15374((float) Math.sqrt(field_3447) * 6.2831855f) * 0.2f;
            class_630 arm = method_2808(method_2806(entity));
            arm.field_3654 -= class_3532.method_15374(field_3447 * 3.1415927f) * 1.2f;
            arm.field_3675 += field_3391.field_3675;
        }
    }

    protected class_1306 method_2806(T entity) {
        return entity.method_6068();
    }

    protected class_630 method_2808(class_1306 arm) {
        return arm == class_1306.field_6182 ? leftArm : rightArm;
    }
}

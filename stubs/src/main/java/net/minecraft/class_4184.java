// Stand-in for Minecraft's Camera: position and rotation taken from the focused entity each frame, pulled back four blocks in third person.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    private final Quaternionf field_21518 = new Quaternionf();
    private class_243 pos = class_243.field_1353;
    private boolean thirdPerson;
    private class_1297 focusedEntity;

    /** Looks along the entity's look at its eye; in third person from four blocks behind (or, inverse, in front looking back). */
    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.focusedEntity = focusedEntity;
        this.thirdPerson = thirdPerson;
        float yaw = focusedEntity.method_5705(tickDelta) + (inverseView ? 180.0f : 0.0f);
        float pitch = inverseView ? -focusedEntity.method_5695(tickDelta) : focusedEntity.method_5695(tickDelta);
        // The camera looks down its -z axis: turning by 180 - yaw about y and -pitch about x points it along the look.
        field_21518.rotationYXZ((float) Math.toRadians(180.0f - yaw), (float) Math.toRadians(-pitch), 0.0f);
        class_243 eye = new class_243(class_3532.method_16436(tickDelta, focusedEntity.field_6014, focusedEntity.method_23317()),
                class_3532.method_16436(tickDelta, focusedEntity.field_6036, focusedEntity.method_23318()),
                class_3532.method_16436(tickDelta, focusedEntity.field_5969, focusedEntity.method_23321())).method_1019(focusedEntity.method_33571().method_1020(focusedEntity.method_19538()));
        class_243 look = focusedEntity.method_5828(tickDelta);
        pos = !thirdPerson ? eye : inverseView ? eye.method_1019(look.method_1021(4.0)) : eye.method_1020(look.method_1021(4.0));
    }

    public class_243 method_19326() {
        return pos;
    }

    public Quaternionf method_23767() {
        return field_21518;
    }

    public boolean method_19333() {
        return thirdPerson;
    }

    public class_1297 focusedEntity() {
        return focusedEntity;
    }
}

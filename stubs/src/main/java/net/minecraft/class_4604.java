// Stand-in for Minecraft's Frustum: the view volume of a frame, tested against boxes with JOML.
package net.minecraft;

import org.joml.FrustumIntersection;
import org.joml.Matrix4f;

public class class_4604 {
    private final FrustumIntersection intersection;
    private final class_243 cameraPos;

    public class_4604(Matrix4f view, Matrix4f projection, class_243 cameraPos) {
        this.intersection = new FrustumIntersection(new Matrix4f(projection).mul(view));
        this.cameraPos = cameraPos;
    }

    /** Whether any of the box (in world coordinates) is inside the view. */
    public boolean method_23093(class_238 box) {
        return intersection.testAab((float) (box.field_1323 - cameraPos.field_1352), (float) (box.field_1322 - cameraPos.field_1351), (float) (box.field_1321 - cameraPos.field_1350),
                (float) (box.field_1320 - cameraPos.field_1352), (float) (box.field_1325 - cameraPos.field_1351), (float) (box.field_1324 - cameraPos.field_1350));
    }
}

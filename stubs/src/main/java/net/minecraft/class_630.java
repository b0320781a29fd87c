// Stand-in for Minecraft's ModelPart: a baked part with pivot, rotation, cuboids and children; rendering writes every cuboid face's vertices.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_630 {
    /** Each face of a cuboid: its normal, then its four corners as 0 (min) or 1 (max) on x, y and z. */
    private static final int[][] FACES = {
            {0, -1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1},
            {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0},
            {0, 0, -1, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0},
            {0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1},
            {-1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0},
            {1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1}
    };

    private final List<class_5606.Cuboid> cuboids;
    private final Map<String, class_630> children;
    private final int textureWidth, textureHeight;
    private final float pivotX, pivotY, pivotZ;
    public float field_3654, field_3675, field_3674;

    class_630(List<class_5606.Cuboid> cuboids, Map<String, class_630> children, class_5603 transform, int textureWidth, int textureHeight) {
        this.cuboids = cuboids;
        this.children = children;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.pivotX = transform.pivotX();
        this.pivotY = transform.pivotY();
        this.pivotZ = transform.pivotZ();
        this.field_3654 = transform.pitch();
        this.field_3675 = transform.yaw();
        this.field_3674 = transform.roll();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /** Moves to the pivot, turns by roll, yaw and pitch, writes four vertices per cuboid face, then renders the children. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // This stub has no visibility flag, so every part and child is always drawn, unlike the
        // game's ModelPart, which skips a part that is not visible.
        matrices.method_22903();
        matrices.method_46416(pivotX / 16.0f, pivotY / 16.0f, pivotZ / 16.0f);
        matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        Matrix4f position = matrices.method_23760().method_23761();
        for (class_5606.Cuboid c : cuboids) {
            float d = c.dilation().radius();
            float[][] bounds = {{c.x() - d, c.x() + c.sizeX() + d}, {c.y() - d, c.y() + c.sizeY() + d}, {c.z() - d, c.z() + c.sizeZ() + d}};
            for (int[] face : FACES) {
                Vector3f normal = matrices.method_23760().method_23762().transform(new Vector3f(face[0], face[1], face[2]));
                for (int corner = 0; corner < 4; corner++) {
                    int i = 3 + corner * 3;
                    // Every vertex of a cuboid gets the same texture coordinate, the cuboid's u
                    // and v, unlike the game, which maps each face to its own area of the texture.
                    vertices.method_22918(position, bounds[0][face[i]] / 16.0f, bounds[1][face[i + 1]] / 16.0f, bounds[2][face[i + 2]] / 16.0f)
                            .method_39415(color).method_22913((float) c.u() / textureWidth, (float) c.v() / textureHeight)
                            .method_22922(overlay).method_60803(light).method_22914(normal.x, normal.y, normal.z);
                }
            }
        }
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
        matrices.method_22909();
    }
}

// Stand-in for Minecraft's VertexConsumerProvider: a vertex consumer per render layer.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import org.joml.Matrix4f;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** The provider a frame draws the world into: it counts the vertices written for each render layer. */
    final class Counting implements class_4597 {
        public final Map<class_1921, Integer> vertices = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            vertices.putIfAbsent(layer, 0);
            return new Counter(() -> vertices.merge(layer, 1, Integer::sum));
        }

        /** The vertices written so far for this layer (0 when none). */
        public int count(class_1921 layer) {
            return vertices.getOrDefault(layer, 0);
        }
    }

    /** A consumer that calls back once for each vertex and ignores the vertex's other elements. */
    record Counter(Runnable onVertex) implements class_4588 {
        public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
            onVertex.run();
            return this;
        }

        public class_4588 method_39415(int color) {
            return this;
        }

        public class_4588 method_22913(float u, float v) {
            return this;
        }

        public class_4588 method_22922(int overlay) {
            return this;
        }

        public class_4588 method_60803(int light) {
            return this;
        }

        public class_4588 method_22914(float x, float y, float z) {
            return this;
        }
    }
}

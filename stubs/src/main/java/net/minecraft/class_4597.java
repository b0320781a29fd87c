// Stand-in for Minecraft's VertexConsumerProvider: a vertex consumer per render layer.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import org.joml.Matrix4f;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** The provider a frame draws the world into: it counts the vertices written for each render layer. */
    final class Counting implements class_4597 {
        private final Map<class_1921, Counter> buffers = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            return buffers.computeIfAbsent(layer, l -> new Counter());
        }

        /** The vertices written so far for this layer (0 when none). */
        public int count(class_1921 layer) {
            return buffers.containsKey(layer) ? buffers.get(layer).vertices : 0;
        }
    }

    /** A consumer that counts the vertices written into it and ignores their other elements. */
    class Counter implements class_4588 {
        protected int vertices;

        public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
            vertices++;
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

// Stand-in for Minecraft's EntityType: the factory and size of a kind of entity.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player", new class_1300<class_1657>(null, class_1311.field_17715).method_17687(0.6f, 1.8f));
    public static final class_1299<class_1542> field_6052 = register("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25f, 0.25f));
    public static final class_1299<class_1678> field_6100 = register("shulker_bullet", class_1300.<class_1678>method_5903(class_1678::new, class_1311.field_17715).method_17687(0.3125f, 0.3125f));

    private final class_4049<T> factory;
    private final float width, height;

    class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id), builder.method_5905(id));
    }

    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    public float method_17685() {
        return width;
    }

    public float method_17686() {
        return height;
    }

    public String method_5882() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    /** The type parameter is raw so that a constructor taking any EntityType<...> fits, whatever its other constructors. */
    @SuppressWarnings("rawtypes")
    public interface class_4049<T extends class_1297> {
        T create(class_1299 type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f, height = 1.8f;

        /**
         * The spawn group is dropped here, while Minecraft keeps it on the built type.
         */
        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Ignores the range here, which Minecraft stores on the built type.
         */
        public class_1300<T> method_27299(int maxTrackingRange) {
            return this;
        }

        /**
         * Ignores the interval here, which Minecraft stores on the built type.
         */
        public class_1300<T> method_27300(int trackingTickInterval) {
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, width, height);
        }
    }
}

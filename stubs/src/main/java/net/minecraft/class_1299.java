// Stand-in for Minecraft's EntityType (class_1299), its Builder (class_1300) and factory (class_4049).
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    public final float width, height;
    public final String name;
    public class_5132.class_5133 attributes;

    private class_1299(class_4049<T> factory, float width, float height, String name) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f, height = 1.8f;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group is dropped here, which Minecraft's builder keeps on the type.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Tracking range is ignored here, and so is the interval below; Minecraft stores both on
         * the type.
         */
        public class_1300<T> method_27299(int range) {
            return this;
        }

        public class_1300<T> method_27300(int interval) {
            return this;
        }

        public class_1299<T> method_5905(String name) {
            return new class_1299<>(factory, width, height, name);
        }
    }
}

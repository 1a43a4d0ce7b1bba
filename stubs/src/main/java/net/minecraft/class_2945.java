// Stand-in for Minecraft's DataTracker (class_2945) and its Builder (class_9222).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) {
        return new class_2940<>(nextId++, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data)) throw new IllegalArgumentException("Unknown tracked data " + data);
        return (T) values.get(data);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        method_12789(data);
        // This only stores the value; the game also marks it dirty and calls the entity's
        // onTrackedDataSet when the value changes.
        values.put(data, value);
    }

    /** The client's copy takes the server entity's values, as the game's sync does. */
    public void copyFrom(class_2945 server) {
        values.putAll(server.values);
    }

    public static class class_9222 {
        final class_2945 tracker = new class_2945();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            tracker.values.put(data, value);
            return this;
        }
    }
}

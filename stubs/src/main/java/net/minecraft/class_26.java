// Stand-in for Minecraft's PersistentStateManager (class_26): live states, read from and written to a save.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
    final Map<String, class_2487> save;
    private final Map<String, class_18> loaded = new HashMap<>();

    public class_26(Map<String, class_2487> save) {
        this.save = save;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String key) {
        // The reader and the constructor get null for the registry lookup here; the game passes
        // the world's lookup.
        return (T) loaded.computeIfAbsent(key, k -> save.containsKey(k)
                ? type.reader().apply(save.get(k), null) : type.constructor().get());
    }

    void save() {
        loaded.forEach((key, state) -> {
            if (state.dirty) save.put(key, state.method_75(new class_2487(), null));
            state.dirty = false;
        });
    }
}

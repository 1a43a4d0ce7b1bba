// Stand-in for Minecraft's Registry (class_2378): a plain map from id to entry that refuses a second entry under one id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        registry.put(id, entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.value(), entry);
    }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return new class_6880<>(method_10230(registry, id, entry));
    }

    private void put(class_2960 id, T entry) {
        if (entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration for " + id);
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }

    /**
     * An entry that was never registered gives null here; the game's entity type and item
     * registries are defaulted and give their default id instead.
     */
    public class_2960 getId(Object entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Map<class_2960, T> entries() {
        return entries;
    }
}

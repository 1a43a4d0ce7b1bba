// Stand-in for Minecraft's SpawnRestriction (class_1317): one spawn predicate per entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1317 {
    private static final Map<class_1299<?>, class_4306<?>> RULES = new HashMap<>();

    public static <T extends class_1297> void method_20637(class_1299<T> type, class_9168 location,
            class_2902.class_2903 heightmap, class_4306<T> predicate) {
        // Location and heightmap type are dropped; Minecraft keeps them with the predicate.
        if (RULES.putIfAbsent(type, predicate) != null) throw new IllegalStateException("Duplicate spawn restriction");
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean canSpawn(class_1299<T> type, class_5425 world, class_3730 reason,
            class_2338 pos, class_5819 random) {
        class_4306<T> rule = (class_4306<T>) RULES.get(type);
        return rule == null || rule.test(type, world, reason, pos, random);
    }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
    }
}

// Stand-in for Minecraft's GoalSelector (class_1355): goals by priority, kept apart by their controls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean shares(Entry o) {
            return !Collections.disjoint(goal.controls(), o.goal.controls());
        }
    }

    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick() {
        for (Entry e : goals) {
            if (e.running && !e.goal.method_6266()) stop(e);
        }
        for (Entry e : goals) {
            // A running goal here can always be replaced by a lower-priority-number goal, whereas
            // Minecraft also requires that goal's canStop() to allow it.
            if (e.running || goals.stream().anyMatch(r -> r.running && r.priority <= e.priority && r.shares(e))) continue;
            if (!e.goal.method_6264()) continue;
            for (Entry r : goals) {
                if (r.running && r.shares(e)) stop(r);
            }
            e.running = true;
            e.goal.method_6269();
        }
        for (Entry e : goals) {
            if (e.running) e.goal.method_6268();
        }
    }

    private void stop(Entry e) {
        e.running = false;
        e.goal.method_6270();
    }
}

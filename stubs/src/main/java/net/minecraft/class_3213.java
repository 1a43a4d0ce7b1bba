// Stand-in for Minecraft's ServerBossBar (class_3213): its name, players and progress.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_3213 extends class_1259 {
    public final class_2561 name;
    public final class_1260 color;
    private final Set<class_3222> players = new LinkedHashSet<>();
    private float percent = 1f;

    /**
     * The style argument is dropped here; the game's boss bar keeps it.
     */
    public class_3213(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        this.color = color;
    }

    public void method_14088(class_3222 player) { players.add(player); }
    public void method_14089(class_3222 player) { players.remove(player); }
    public void method_5408(float percent) { this.percent = percent; }
    public Set<class_3222> players() { return players; }
    public float percent() { return percent; }
}

// Stand-in for Minecraft's World (class_1937): time, entities, light levels, sounds; no terrain but the solid blocks a host sets.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_1937 implements class_1922 {
    public static final Logger LOG = LoggerFactory.getLogger("World");
    public final boolean field_9236;
    protected long time;
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, Integer> light = new HashMap<>();
    public int defaultLight;
    private final Set<class_2338> solid = new HashSet<>();
    public final List<String> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public long method_8510() { return time; }
    public void setTime(long time) { this.time = time; }
    public class_8109 method_48963() { return new class_8109(); }
    /** As in the game, light does not reach inside a solid block. */
    public int method_22339(class_2338 pos) { return solid.contains(pos) ? 0 : light.getOrDefault(pos, defaultLight); }
    public class_2680 method_8320(class_2338 pos) { return new class_2680(solid.contains(pos)); }
    public void setSolid(class_2338 pos) { solid.add(pos); }
    public void setLight(class_2338 pos, int level) { light.put(pos, level); }
    public List<class_1297> entities() { return entities; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && e.method_5829().method_994(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 best = null;
        for (class_1297 e : entities) {
            double d = e.method_5858(entity);
            // A negative maxDistance limits the search here, where Minecraft treats it as no
            // limit.
            if (e instanceof class_1657 p && p.method_5805() && d <= maxDistance * maxDistance && (best == null || d < best.method_5858(entity))) best = p;
        }
        return best;
    }

    public boolean method_8649(class_1297 entity) {
        entity.prevX = entity.x;
        entity.prevY = entity.y;
        entity.prevZ = entity.z;
        entities.add(entity);
        return true;
    }

    public void method_8421(class_1297 entity, byte status) { }

    public void playSound(class_1297 source, class_3414 sound) {
        sounds.add(sound.id().toString());
        LOG.info("{} plays sound {}", source, sound.id());
    }

    /** One game tick: time advances, every entity ticks, removed ones leave the world. */
    public void tick() {
        time++;
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e.method_5805()) e.method_5773();
        }
        for (class_1297 e : new ArrayList<>(entities)) {
            if (!e.method_5805()) removed(e);
        }
    }

    protected void removed(class_1297 entity) {
        entities.remove(entity);
    }
}

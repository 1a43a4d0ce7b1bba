// Stand-in for Minecraft's ServerWorld (class_3218): players, saved data, tracking and Fabric's world tick and join events.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private static final MinecraftServer SERVER = new MinecraftServer();
    private final List<class_3222> players = new ArrayList<>();
    private final class_26 states;

    /** Opens a world over a save: its saved data and its time. */
    public class_3218(Map<String, class_2487> save) {
        super(false);
        states = new class_26(save);
        time = save.getOrDefault("level", new class_2487()).method_10537("Time");
    }

    public class_26 method_17983() { return states; }
    public List<class_3222> method_18456() { return players; }
    @Override public class_3218 method_8410() { return this; }

    public void save() {
        states.save();
        class_2487 level = new class_2487();
        level.method_10544("Time", time);
        states.save.put("level", level);
    }

    /** A player joins: Fabric's JOIN fires, then the player starts tracking every entity here. */
    public class_3222 join(class_3222 player) {
        players.add(player);
        entities.add(player);
        ServerPlayConnectionEvents.JOIN.listeners().forEach(l -> l.onPlayReady(new class_3244(player), null, SERVER));
        // The player is already in entities, so here it tracks itself; the game never makes a
        // player track itself.
        entities.forEach(e -> e.method_5837(player));
        return player;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        players.forEach(entity::method_5837);
        return true;
    }

    @Override
    protected void removed(class_1297 entity) {
        super.removed(entity);
        players.remove(entity);
        players.forEach(entity::method_5742);
    }

    @Override
    public void method_8421(class_1297 entity, byte status) {
        // Only the local client gets the status, and only if its player is in this world; the game
        // sends it to each tracking player.
        class_310.method_1551().sendStatus(this, entity, status);
    }

    @Override
    public void tick() {
        super.tick();
        ServerTickEvents.END_WORLD_TICK.listeners().forEach(l -> l.onEndTick(this));
    }
}

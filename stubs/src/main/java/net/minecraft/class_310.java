// Stand-in for Minecraft's MinecraftClient (class_310): the local player and client world, mirrored from the server.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_1937 field_1687;
    /** The server player that this client plays as. */
    public class_3222 serverPlayer;
    /** The client's copy of each server entity of a registered type, and the entity statuses sent to them. */
    private final Map<class_1297, class_1297> copies = new HashMap<>();
    private final List<Map.Entry<class_1297, Byte>> statuses = new ArrayList<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Plays as the given server player, with a client world and player of its own. */
    public void connect(class_3222 player) {
        serverPlayer = player;
        field_1687 = new class_1937(true);
        field_1724 = new class_746(field_1687);
        copies.clear();
        tick();
    }

    public class_1297 copyOf(class_1297 serverEntity) { return copies.get(serverEntity); }

    /** The server world sends an entity status to the client of its player. */
    public void sendStatus(class_1937 world, class_1297 entity, byte status) {
        if (serverPlayer != null && serverPlayer.method_37908() == world) statuses.add(Map.entry(entity, status));
    }

    /** Mirrors the server player's position, look and effects, the server time, and each entity's position and
     *  tracked data (handing on the statuses sent to it), as the game's sync would. */
    public void tick() {
        if (serverPlayer == null) return;
        field_1687.setTime(serverPlayer.method_37908().method_8510());
        field_1724.setPos(serverPlayer.x, serverPlayer.y, serverPlayer.z);
        field_1724.yaw = serverPlayer.yaw;
        field_1724.pitch = serverPlayer.pitch;
        field_1724.effects().clear();
        serverPlayer.effects().values().forEach(e -> field_1724.effects().put(e.method_5579(),
                new class_1293(e.method_5579(), e.method_5584(), e.method_5578())));
        List<class_1297> tracked = serverPlayer.method_37908().entities();
        copies.keySet().retainAll(tracked);
        for (class_1297 e : tracked) {
            if (class_7923.field_41177.getId(e.getType()) == null) continue;
            class_1297 copy = copies.computeIfAbsent(e, s -> s.getType().method_5883(field_1687));
            copy.prevX = e.prevX;
            copy.prevY = e.prevY;
            copy.prevZ = e.prevZ;
            copy.setPos(e.x, e.y, e.z);
            copy.method_5841().copyFrom(e.method_5841());
        }
        statuses.forEach(s -> { if (copies.containsKey(s.getKey())) copies.get(s.getKey()).method_5711(s.getValue()); });
        statuses.clear();
    }
}

// Stand-in for Minecraft's MinecraftClient (class_310): the local player and client world, mirrored from the server.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_1937 field_1687;
    /** The server player that this client plays as. */
    public class_3222 serverPlayer;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Plays as the given server player, with a client world and player of its own. */
    public void connect(class_3222 player) {
        serverPlayer = player;
        field_1687 = new class_1937(true);
        field_1724 = new class_746(field_1687);
        tick();
    }

    /** Mirrors the server player's position, look and effects and the server time, as the game's sync would. */
    public void tick() {
        if (serverPlayer == null) return;
        field_1687.setTime(serverPlayer.method_37908().method_8510());
        field_1724.setPos(serverPlayer.x, serverPlayer.y, serverPlayer.z);
        field_1724.yaw = serverPlayer.yaw;
        field_1724.pitch = serverPlayer.pitch;
        field_1724.effects().clear();
        serverPlayer.effects().values().forEach(e -> field_1724.effects().put(e.method_5579(),
                new class_1293(e.method_5579(), e.method_5584(), e.method_5578())));
    }
}

// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload and, for the local client's player, delivers it.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_3222 player, class_8710 payload) {
        class_9139<? super class_9129, class_8710> codec =
                (class_9139<? super class_9129, class_8710>) PayloadTypeRegistry.playS2C().get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload " + payload.method_56479() + " is not registered");
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        // Only the local client's player gets the payload; Fabric sends it over any player's
        // connection.
        if (player == class_310.method_1551().serverPlayer) ClientPlayNetworking.deliver(codec.decode(buf));
    }
}

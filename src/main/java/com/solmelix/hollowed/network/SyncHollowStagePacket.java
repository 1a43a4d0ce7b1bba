/*
 * Carries one int, the stage. The codec writes and reads only that field, and the id lets the
 * network layer map incoming data back to this record. HollowStageManager builds it from a stage
 * it has already clamped to 1–4.
 */
package com.solmelix.hollowed.network;

import com.solmelix.hollowed.HollowedMod;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Server → client: keeps the client's cached Hollow Stage in sync. */
public record SyncHollowStagePacket(int stage) implements class_8710 {

    public static final class_8710.class_9154<SyncHollowStagePacket> ID =
            new class_8710.class_9154<>(HollowedMod.id("sync_hollow_stage"));

    /**
     * Encodes through the stage accessor and decodes by passing the int back to the record
     * constructor.
     */
    public static final class_9139<class_9129, SyncHollowStagePacket> CODEC =
            class_9139.method_56434(class_9135.field_49675, SyncHollowStagePacket::stage,
                    SyncHollowStagePacket::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

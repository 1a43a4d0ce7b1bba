package com.solmelix.hollowed.stage;

import com.solmelix.hollowed.HollowedMod;
import com.solmelix.hollowed.network.SyncHollowStagePacket;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

/**
 * Tracks the Hollow Stage progress value (1–4) of a world, persisted as saved data.
 * The stage advances automatically after a fixed number of ticks, and can also be
 * set directly.
 */
public class HollowStageManager extends class_18 {

    public static final int MIN_STAGE = 1;
    public static final int MAX_STAGE = 4;

    // Ticks each stage lasts before advancing (three in-game days)
    private static final long STAGE_DURATION_TICKS = 72000L;

    private static final String KEY = "hollowed_stage";

    /**
     * New worlds start from the no-arg constructor, at stage 1 with start time 0, and saved worlds
     * are read through fromNbt.
     */
    public static final class_18.class_8645<HollowStageManager> TYPE = new class_18.class_8645<>(
            HollowStageManager::new,
            (nbt, registries) -> fromNbt(nbt),
            null);

    private int currentStage = MIN_STAGE;
    private long stageStartTime; // World time when current stage started

    // ── Static accessors ──────────────────────────────────────────────────────

    private static HollowStageManager get(class_3218 world) {
        // Loads or creates the data stored under "hollowed_stage" in this world's own storage, so
        // each server world keeps a separate stage.
        return world.method_17983().method_17924(TYPE, KEY);
    }

    public static int getStage(class_3218 world) {
        return get(world).currentStage;
    }

    public static void setStage(class_3218 world, int stage) {
        HollowStageManager m = get(world);
        // Clamps to 1..4, so 0 becomes 1 and 7 becomes 4. The start time is reset even when the
        // stage does not change, which restarts the timer.
        m.currentStage = Math.min(MAX_STAGE, Math.max(MIN_STAGE, stage));
        m.stageStartTime = world.method_8510();
        // Marks the data dirty so the change is written on the next save.
        m.method_80();

        HollowedMod.LOGGER.info("Hollow stage advanced to {}", m.currentStage);
        if (m.currentStage >= MAX_STAGE) {
            HollowedMod.LOGGER.info("Void Rift would generate here.");
        }

        // Push the new stage to every player in this world
        SyncHollowStagePacket pkt = new SyncHollowStagePacket(m.currentStage);
        // Only players in this world get the update. Other players keep their cached value until
        // sendTo is called for them.
        for (class_3222 p : world.method_18456()) {
            ServerPlayNetworking.send(p, pkt);
        }
    }

    /** Advances the stage once the current one has lasted long enough. */
    public static void tick(class_3218 world) {
        HollowStageManager m = get(world);
        // Stage 4 is final, so the timer stops here.
        if (m.currentStage >= MAX_STAGE) return;

        long timeSinceStart = world.method_8510() - m.stageStartTime;
        // With 72000 ticks per stage, a world starting at 1 with start time 0 reaches 2 at 72000,
        // 3 at 144000 and 4 at 216000. A fresh manager on a world already past 72000 advances on
        // its first tick.
        if (timeSinceStart >= STAGE_DURATION_TICKS) {
            setStage(world, m.currentStage + 1);
        }
    }

    /** Sends the current stage to one player. */
    public static void sendTo(class_3218 world, class_3222 player) {
        ServerPlayNetworking.send(player, new SyncHollowStagePacket(getStage(world)));
    }

    // ── NBT ───────────────────────────────────────────────────────────────────

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 wrapperLookup) {
        // These keys must match the ones fromNbt reads.
        nbt.method_10569("stage", this.currentStage);
        nbt.method_10544("stage_start_time", this.stageStartTime);
        return nbt;
    }

    private static HollowStageManager fromNbt(class_2487 nbt) {
        HollowStageManager m = new HollowStageManager();
        // A missing key reads as 0 and loads as stage 1. Stored values outside 1..4 are clamped
        // the same way setStage clamps them.
        m.currentStage = Math.min(MAX_STAGE, Math.max(MIN_STAGE, nbt.method_10550("stage")));
        m.stageStartTime = nbt.method_10537("stage_start_time");
        return m;
    }
}

/*
 * Sets up the mod on the server side. onInitialize registers status effects, sounds, entities and
 * items, then registers the SyncHollowStagePacket payload type for server-to-client play. It then
 * hooks HollowStageManager into the end of every world tick and into each player join, so a
 * joining player receives the current stage. The static id helper builds a class_2960 from MOD_ID,
 * and the client model classes use it for their resource paths.
 */
package com.solmelix.hollowed;

import com.solmelix.hollowed.network.SyncHollowStagePacket;
import com.solmelix.hollowed.registry.ModEntities;
import com.solmelix.hollowed.registry.ModItems;
import com.solmelix.hollowed.registry.ModSounds;
import com.solmelix.hollowed.registry.ModStatusEffects;
import com.solmelix.hollowed.stage.HollowStageManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HollowedMod implements ModInitializer {
    public static final String MOD_ID = "hollowed";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Every resource path in the model classes goes through here, so they all share the MOD_ID
     * prefix.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        ModStatusEffects.register();
        ModSounds.register();
        ModEntities.register();
        ModItems.register();

        // The payload type must be registered before HollowStageManager sends any
        // SyncHollowStagePacket, so this runs before the tick and join hooks are installed.
        PayloadTypeRegistry.playS2C().register(SyncHollowStagePacket.ID, SyncHollowStagePacket.CODEC);

        ServerTickEvents.END_WORLD_TICK.register(HollowStageManager::tick);
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // Sends the stage only to the joining handler.method_32311(), using its method_51469()
            // for the lookup.
            HollowStageManager.sendTo(handler.method_32311().method_51469(), handler.method_32311());
        });

        LOGGER.info("Hollowed initialized.");
    }
}

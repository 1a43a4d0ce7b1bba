/*
 * Sets up the client side. It binds a GeckoLib renderer to each of the five mod entity types,
 * installs the Hollowing HUD overlay, and listens for SyncHollowStagePacket so that
 * ClientHollowStage holds the stage the server last sent.
 */
package com.solmelix.hollowed.client;

import com.solmelix.hollowed.client.hud.HollowingHudOverlay;
import com.solmelix.hollowed.client.renderer.FirstHollowedRenderer;
import com.solmelix.hollowed.client.renderer.HollowedWandererRenderer;
import com.solmelix.hollowed.client.renderer.VeinCrawlerRenderer;
import com.solmelix.hollowed.client.renderer.VoidshadeRenderer;
import com.solmelix.hollowed.client.renderer.WatcherRenderer;
import com.solmelix.hollowed.client.stage.ClientHollowStage;
import com.solmelix.hollowed.network.SyncHollowStagePacket;
import com.solmelix.hollowed.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class HollowedClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each factory receives a class_5617.class_5618 context, and the renderer it builds
        // supplies its own GeoModel subclass.
        EntityRendererRegistry.register(ModEntities.HOLLOWED_WANDERER, HollowedWandererRenderer::new);
        EntityRendererRegistry.register(ModEntities.VEIN_CRAWLER, VeinCrawlerRenderer::new);
        EntityRendererRegistry.register(ModEntities.WATCHER, WatcherRenderer::new);
        EntityRendererRegistry.register(ModEntities.VOIDSHADE, VoidshadeRenderer::new);
        EntityRendererRegistry.register(ModEntities.FIRST_HOLLOWED, FirstHollowedRenderer::new);

        HollowingHudOverlay.register();

        // Receives the packets that the join hook and HollowStageManager send from HollowedMod.
        // Each payload's stage overwrites the stored value, so the newest packet wins. The ID
        // matches the type that HollowedMod registered for server-to-client play.
        ClientPlayNetworking.registerGlobalReceiver(SyncHollowStagePacket.ID,
                (payload, context) -> ClientHollowStage.set(payload.stage()));
    }
}

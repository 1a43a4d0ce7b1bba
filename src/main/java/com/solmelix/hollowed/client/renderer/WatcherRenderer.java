/*
 * Renders WatcherEntity at full colour only while the player's look ray passes through it, and
 * nearly transparent otherwise. GeckoLib calls getRenderColor every frame with the partial tick,
 * so the check follows the camera smoothly.
 */
package com.solmelix.hollowed.client.renderer;

import com.solmelix.hollowed.entity.WatcherEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_5617;
import net.minecraft.class_746;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.util.Color;

@Environment(EnvType.CLIENT)
public class WatcherRenderer extends GeoEntityRenderer<WatcherEntity> {

    /**
     * Reach of the look ray in world units; a Watcher farther away than this stays faint.
     */
    private static final double RAY_DISTANCE = 8.0;

    public WatcherRenderer(class_5617.class_5618 context) {
        super(context, new WatcherModel());
        this.field_4673 = 0.6f;
    }

    @Override
    public Color getRenderColor(WatcherEntity animatable, float partialTick, int packedLight) {
        class_746 player = class_310.method_1551().field_1724;
        // With no player there is no ray to test, so the Watcher draws at full colour.
        if (player == null) return Color.WHITE;

        class_243 eyePos = player.method_5836(partialTick);
        // lookEnd is eyePos plus the look vector scaled by RAY_DISTANCE. For example, an eye at
        // (0, 64, 0) looking along +X gives (8, 64, 0).
        class_243 lookEnd = eyePos.method_1019(player.method_5828(partialTick).method_1021(RAY_DISTANCE));

        // method_992 returns an Optional that is present when the segment from eyePos to lookEnd
        // meets the method_5829 box of the Watcher.
        boolean inCrosshair = animatable.method_5829()
                .method_992(eyePos, lookEnd).isPresent();

        // An alpha of 0.05 leaves the Watcher barely visible whenever the player is not looking at
        // it.
        return inCrosshair
                ? Color.WHITE
                : Color.ofRGBA(1f, 1f, 1f, 0.05f);
    }
}

/*
 * Draws a screen overlay driven by the player's HOLLOWING effect. Its method_5578 value, amp,
 * scales a vignette of colour 0x1A0022 along all four edges, and adds a sine wobble above
 * WOBBLE_THRESHOLD. Reaching MAX_INTENSITY triggers a 40-tick full black screen. register hooks
 * render into HudRenderCallback, and render keeps wasMaxed and blackoutEndTick across frames to
 * detect that rise.
 */
package com.solmelix.hollowed.client.hud;

import com.solmelix.hollowed.registry.ModStatusEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public final class HollowingHudOverlay {
    private HollowingHudOverlay() {}

    private static final int MAX_INTENSITY = 100;
    private static final int WOBBLE_THRESHOLD = 50;
    private static final int BLACKOUT_DURATION_TICKS = 40;

    /**
     * wasMaxed holds the previous frame's result, so a blackout starts only on the frame where amp
     * first reaches MAX_INTENSITY. blackoutEndTick starts at -1, so nothing blacks out before
     * that.
     */
    private static boolean wasMaxed = false;
    private static long blackoutEndTick = -1;

    public static void register() {
        HudRenderCallback.EVENT.register(HollowingHudOverlay::render);
    }

    private static void render(class_332 context, class_9779 tickCounter) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null) {
            return;
        }

        class_1293 hollowing = mc.field_1724.method_6112(ModStatusEffects.HOLLOWING);
        // A missing effect counts as amp 0, which lets the maxed check run even without the
        // effect.
        int amp = hollowing != null ? hollowing.method_5578() : 0;

        long worldTime = mc.field_1687.method_8510();
        boolean isMaxed = amp >= MAX_INTENSITY;
        if (isMaxed && !wasMaxed) {
            blackoutEndTick = worldTime + BLACKOUT_DURATION_TICKS;
        }
        wasMaxed = isMaxed;

        int w = context.method_51421();
        int h = context.method_51443();

        // This check comes before the null check on hollowing, so a blackout that has started runs
        // its full 40 ticks even if the effect ends meanwhile.
        if (worldTime < blackoutEndTick) {
            context.method_25294(0, 0, w, h, 0xFF000000);
            return;
        }

        if (hollowing == null) {
            return;
        }

        // Example with amp 75 on a 480x270 screen: intensity is 0.75, and wobbleIntensity is
        // (75-50)/50 = 0.5, so wobbleX stays within ±4. depth is 270*0.25*0.75 ≈ 50 ±4, and
        // maxAlpha is 105.
        float intensity = amp / (float) MAX_INTENSITY;

        float wobbleX = 0;
        if (amp > WOBBLE_THRESHOLD) {
            float wobbleIntensity = (amp - WOBBLE_THRESHOLD) / (float) (MAX_INTENSITY - WOBBLE_THRESHOLD);
            // The sine argument grows by 1 every 50 ms of System.nanoTime, so one full swing lasts
            // about 314 ms, independent of world ticks.
            wobbleX = (float) Math.sin(System.nanoTime() / 50_000_000.0) * 8f * wobbleIntensity;
        }

        int depth = (int) (Math.min(w, h) * 0.25f * intensity + wobbleX);
        if (depth <= 0) {
            return;
        }

        int maxAlpha = (int) (140f * intensity);
        int color = 0x1A0022;

        context.method_25296(0, 0, w, depth, maxAlpha << 24 | color, 0);

        context.method_25296(0, h - depth, w, h, 0, maxAlpha << 24 | color);

        // Strip width is depth/48 with a minimum of 1. Alpha falls linearly from maxAlpha at i = 0
        // towards 0 at depth, and each strip is mirrored on the left and right edges.
        int steps = Math.max(1, depth / 48);
        for (int i = 0; i < depth; i += steps) {
            float t = i / (float) depth;
            int a = maxAlpha - (int) (maxAlpha * t);
            int c = (a << 24) | color;
            context.method_25294(i, 0, i + steps, h, c);
            context.method_25294(w - i - steps, 0, w - i, h, c);
        }
    }
}

/*
 * Tests the hollowing status effect, whose amplifier steps up by 5 to 100 and then ends with a
 * hit. It also tests the HUD overlay, whose edge darkness follows the amplifier and which blacks
 * out the screen for 40 ticks.
 */
package com.solmelix.hollowed;

import static org.junit.jupiter.api.Assertions.*;

import com.solmelix.hollowed.registry.ModStatusEffects;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_9779;
import org.junit.jupiter.api.Test;

class HollowingTest {
    @Test
    void amplifierClimbsBy5To100ThenTheFinalHitEndsIt() throws Exception {
        class_3222 player = TestHost.player();
        player.method_6092(new class_1293(ModStatusEffects.HOLLOWING, 200, 0));
        List<Integer> steps = new ArrayList<>();
        int ticks = 0;
        // Because && skips ticks++ once the effect is gone, ticks counts only the world ticks
        // actually run. The 1000 cap stops an effect that never ends.
        while (player.method_6112(ModStatusEffects.HOLLOWING) != null && ticks++ < 1000) {
            player.method_51469().tick();
            class_1293 e = player.method_6112(ModStatusEffects.HOLLOWING);
            // Only changes are recorded, and only after a tick, so the starting amplifier 0 never
            // appears.
            if (e != null && (steps.isEmpty() || steps.get(steps.size() - 1) != e.method_5578())) steps.add(e.method_5578());
        }
        List<Integer> expected = new ArrayList<>();
        for (int amp = 5; amp <= 100; amp += 5) expected.add(amp);
        assertEquals(expected, steps);
        // Ending at 18 health means the closing hit took 2, after 401 ticks across the twenty
        // steps.
        assertEquals(18f, player.method_6032());
        assertEquals(401, ticks);
    }

    /**
     * Draws one 320 by 240 HUD frame through every registered HUD listener at the given client
     * world time, with the effect at the given amplifier, or absent when the amplifier is
     * negative. Returns the pixel's alpha, the top 8 bits of its ARGB value.
     */
    private static int alpha(int amplifier, long time, int x, int y) {
        class_310 mc = class_310.method_1551();
        mc.field_1687.setTime(time);
        mc.field_1724.effects().clear();
        if (amplifier >= 0) mc.field_1724.method_6092(new class_1293(ModStatusEffects.HOLLOWING, 40, amplifier));
        class_332 frame = new class_332(320, 240);
        HudRenderCallback.EVENT.listeners().forEach(l -> l.onHudRender(frame, new class_9779()));
        return frame.image.getRGB(x, y) >>> 24;
    }

    @Test
    void hudDarkensTheEdgesWithTheAmplifierAndBlacksOutFor40Ticks() throws Exception {
        TestHost.player();
        assertEquals(0, alpha(-1, 1, 0, 120));
        assertEquals(0, alpha(0, 2, 0, 120));
        int faint = alpha(40, 3, 0, 120);
        assertTrue(faint > 0 && alpha(80, 4, 0, 120) > faint);
        assertEquals(0, alpha(80, 5, 160, 120));

        // At amplifier 100 the center is opaque for times 10 to 49 and clear at 50, even though
        // the effect remains. The blackout restarts at 61 only after a frame without the effect at
        // 60, and then lasts through 100 even with the effect gone.
        assertEquals(255, alpha(100, 10, 160, 120));
        assertEquals(255, alpha(100, 49, 160, 120));
        assertEquals(0, alpha(100, 50, 160, 120));
        assertEquals(0, alpha(-1, 60, 160, 120));
        assertEquals(255, alpha(100, 61, 160, 120));
        assertEquals(255, alpha(-1, 100, 160, 120));
        assertEquals(0, alpha(-1, 101, 160, 120));
    }
}

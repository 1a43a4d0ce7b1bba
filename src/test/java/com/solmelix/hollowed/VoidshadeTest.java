/*
 * Tests two voidshade traits. A hit that would kill it instead leaves it alive with restored
 * health, and in bright light it flees to an unlit block, playing its flee animation, then idles
 * there.
 */
package com.solmelix.hollowed;

import static org.junit.jupiter.api.Assertions.*;

import com.solmelix.hollowed.entity.VoidshadeEntity;
import com.solmelix.hollowed.registry.ModEntities;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class VoidshadeTest {
    @Test
    void aLethalHitLeavesItAliveAndHealed() throws Exception {
        class_3218 world = TestHost.player().method_51469();
        VoidshadeEntity shade = TestHost.spawn(world, ModEntities.VOIDSHADE, 0, 20);
        // 10 damage leaves 20. The 50 hit, more than its remaining 20, leaves it alive at 30.
        shade.method_5643(world.method_48963().method_48831(), 10);
        assertEquals(20f, shade.method_6032());
        shade.method_5643(world.method_48963().method_48831(), 50);
        assertTrue(shade.method_5805());
        assertEquals(30f, shade.method_6032());
    }

    @Test
    void fleesLightToTheDarkestRingPointAndStopsThere() throws Exception {
        class_3218 world = TestHost.player().method_51469();
        // Every block is lit at 15 except one unlit block near the first shade, which also has a
        // solid block near it. The second shade has no unlit block near it, and its x stays at
        // -100.5 throughout.
        world.defaultLight = 15;
        VoidshadeEntity shade = TestHost.spawn(world, ModEntities.VOIDSHADE, 100.5, 0.5);
        VoidshadeEntity stuck = TestHost.spawn(world, ModEntities.VOIDSHADE, -100.5, 0.5);
        world.setLight(new class_2338(106, 0, 6), 0);
        world.setSolid(new class_2338(108, 0, 0));
        TestHost.tick(world, 3);
        // The client tick yields a client copy whose renderer shows flee after 3 ticks. 40 ticks
        // later the server shade stands on the unlit block and idles.
        class_310.method_1551().tick();
        VoidshadeEntity seen = (VoidshadeEntity) class_310.method_1551().copyOf(shade);
        TestHost.render(seen);
        assertEquals("animation.voidshade.flee", TestHost.animation(seen, "movement"));
        TestHost.tick(world, 40);
        assertEquals(new class_2338(106, 0, 6), shade.method_24515());
        TestHost.render(shade);
        assertEquals("animation.voidshade.idle", TestHost.animation(shade, "movement"));
        assertEquals(-100.5, stuck.x);
    }
}

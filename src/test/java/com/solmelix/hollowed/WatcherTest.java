/*
 * Tests the Watcher. It closes in on a player who faces away and kills them, freezes and plays its
 * seen animation while looked at within 8 blocks, and renders nearly transparent unless it is in
 * the local player's crosshair.
 */
package com.solmelix.hollowed;

import static org.junit.jupiter.api.Assertions.*;

import com.solmelix.hollowed.entity.WatcherEntity;
import com.solmelix.hollowed.registry.ModEntities;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class WatcherTest {
    /** The player at 0 0 0 looks toward +z (yaw 0) or away (yaw 180); the Watcher stands at z. */
    private static WatcherEntity scene(class_3222 player, float yaw, double z) {
        player.yaw = yaw;
        return TestHost.spawn(player.method_51469(), ModEntities.WATCHER, 0, z);
    }

    @Test
    void approachesAnUnwatchingPlayerAndKillsWithOneStrike() throws Exception {
        class_3222 player = TestHost.player();
        WatcherEntity watcher = scene(player, 180, 10);
        // Facing away from a Watcher 10 blocks off, the player is dead within 40 ticks, and the
        // Watcher ends within 3 blocks.
        TestHost.tick(player.method_51469(), 40);
        assertFalse(player.method_5805());
        assertTrue(watcher.z < 3);
    }

    @Test
    void freezesWhileLookedAtWithinTheEightBlockRay() throws Exception {
        class_3222 player = TestHost.player();
        class_3218 world = player.method_51469();
        WatcherEntity watcher = scene(player, 0, 6);
        // Looked at from 6 blocks, it keeps z at exactly 6 over 100 ticks. The seen animation
        // shows on that frame and gives way to idle one tick later.
        TestHost.tick(world, 100);
        assertEquals(6.0, watcher.z);
        TestHost.render(watcher);
        assertEquals("animation.the_watcher.seen", TestHost.animation(watcher, "movement"));
        world.tick();
        TestHost.render(watcher);
        assertEquals("animation.the_watcher.idle", TestHost.animation(watcher, "movement"));

        // At 20 blocks, beyond the 8-block ray, a second Watcher moves toward the player within 5
        // ticks even though the player faces it.
        WatcherEntity distant = TestHost.spawn(world, ModEntities.WATCHER, 0.5, 20);
        TestHost.tick(world, 5);
        assertTrue(distant.z < 20);
    }

    @Test
    void rendersOpaqueOnlyInTheLocalPlayersCrosshair() throws Exception {
        class_3222 player = TestHost.player();
        WatcherEntity watcher = scene(player, 0, 6);
        // The client tick refreshes what the local player looks at before rendering: alpha 1 when
        // looked at, about 0.05 once the player turns away.
        class_310.method_1551().tick();
        assertEquals(1f, TestHost.render(watcher).getAlphaFloat());
        player.yaw = 180;
        class_310.method_1551().tick();
        assertEquals(0.05f, TestHost.render(watcher).getAlphaFloat(), 0.01f);
    }
}

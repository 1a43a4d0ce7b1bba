/*
 * Tests the hollowed wanderer: it targets the player, plays its spot sound once per target gained
 * and alerts allies, and it spawns only from stage 2 in darkness.
 */
package com.solmelix.hollowed;

import static org.junit.jupiter.api.Assertions.*;

import com.solmelix.hollowed.entity.HollowedWandererEntity;
import com.solmelix.hollowed.registry.ModEntities;
import com.solmelix.hollowed.stage.HollowStageManager;
import java.util.Collections;
import net.minecraft.class_1317;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5819;
import org.junit.jupiter.api.Test;

class WandererTest {
    @Test
    void huntsThePlayerPlaysItsSpotSoundOnceAndAlertsNearbyAllies() throws Exception {
        class_3222 player = TestHost.player();
        class_3218 world = player.method_51469();
        // Spaced along z: near is 20 from the player, ally 20 beyond it, far 100 out. After 2
        // ticks near and ally target the player, and far has no target.
        HollowedWandererEntity near = TestHost.spawn(world, ModEntities.HOLLOWED_WANDERER, 0, 20);
        HollowedWandererEntity ally = TestHost.spawn(world, ModEntities.HOLLOWED_WANDERER, 0, 40);
        HollowedWandererEntity far = TestHost.spawn(world, ModEntities.HOLLOWED_WANDERER, 0, 100);
        TestHost.tick(world, 2);
        assertSame(player, near.method_5968());
        assertSame(player, ally.method_5968());
        assertNull(far.method_5968());
        TestHost.tick(world, 150);
        // Over 150 ticks the spot sound plays once each for near and ally. The player's health
        // ends below 20 and at a multiple of 4.
        assertEquals(2, Collections.frequency(world.sounds, "hollowed:mob.hollowed_wanderer.spot"));
        assertTrue(player.method_6032() < 20 && player.method_6032() % 4 == 0, "health " + player.method_6032());
        // Clearing the target and setting it again counts as a new sighting, so the sound plays a
        // third time.
        near.method_5980(null);
        near.method_5980(player);
        assertEquals(3, Collections.frequency(world.sounds, "hollowed:mob.hollowed_wanderer.spot"));
    }

    @Test
    void spawnsOnlyFromStage2InTheDark() throws Exception {
        class_3218 world = TestHost.player().method_51469();
        class_2338 pos = new class_2338(5, 0, 5);
        class_5819 random = new class_5819(1);
        // Stage 1, the default, forbids the spawn. Stage 2 allows it at the position's default
        // light, and light 15 there forbids it again.
        assertFalse(class_1317.canSpawn(ModEntities.HOLLOWED_WANDERER, world, class_3730.field_16459, pos, random));
        HollowStageManager.setStage(world, 2);
        assertTrue(class_1317.canSpawn(ModEntities.HOLLOWED_WANDERER, world, class_3730.field_16459, pos, random));
        world.setLight(pos, 15);
        assertFalse(class_1317.canSpawn(ModEntities.HOLLOWED_WANDERER, world, class_3730.field_16459, pos, random));
    }
}

/*
 * Drives the boss fight through its health: two phase thresholds, a boss bar read by reflection, a
 * slam whose damage depends on the phase and repeats every 60 ticks, and a phase-2 void blast that
 * fires a damaging arrow. Each test builds a fresh world with the player at the origin and the
 * boss placed along z.
 */
package com.solmelix.hollowed;

import static org.junit.jupiter.api.Assertions.*;

import com.solmelix.hollowed.entity.FirstHollowedEntity;
import com.solmelix.hollowed.registry.ModEntities;
import java.util.Set;
import net.minecraft.class_1667;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class FirstHollowedTest {
    @Test
    void phasesAndBossBarFollowItsHealth() throws Exception {
        class_3222 player = TestHost.player();
        class_3218 world = player.method_51469();
        FirstHollowedEntity boss = TestHost.spawn(world, ModEntities.FIRST_HOLLOWED, 0, 30);
        // The bar is a private field, so it is read by reflection, and renaming bossBar breaks the
        // test.
        java.lang.reflect.Field field = FirstHollowedEntity.class.getDeclaredField("bossBar");
        field.setAccessible(true);
        net.minecraft.class_3213 bar = (net.minecraft.class_3213) field.get(boss);
        // After one tick the bar lists the player, 30 blocks away, as its only viewer and stands
        // full.
        world.tick();
        assertEquals(Set.of(player), bar.players());
        assertEquals(1f, bar.percent());
        // 150 damage halves the bar and gives phase 1. 60 more brings phase 2, and 1000 more ends
        // the fight, which empties the bar's player set.
        boss.method_5643(world.method_48963().method_48831(), 150);
        world.tick();
        assertEquals(1, boss.getPhase());
        assertEquals(0.5f, bar.percent());
        boss.method_5643(world.method_48963().method_48831(), 60);
        world.tick();
        assertEquals(2, boss.getPhase());
        boss.method_5643(world.method_48963().method_48831(), 1000);
        world.tick();
        assertTrue(bar.players().isEmpty());
    }

    @Test
    void slamDamageRisesWithThePhaseOncePer60Ticks() throws Exception {
        class_3222 player = TestHost.player();
        class_3218 world = player.method_51469();
        FirstHollowedEntity boss = TestHost.spawn(world, ModEntities.FIRST_HOLLOWED, 0, 3);
        world.tick();
        // At 3 blocks the first slam lands on the first tick and takes 20 - 12 = 8 in the starting
        // phase. The 59 ticks after it bring no second slam.
        assertEquals(12f, player.method_6032());
        TestHost.tick(world, 59);
        assertEquals(12f, player.method_6032());
        // Health 150 is the phase-1 level from the first test. With the player reset to 20, the
        // slam on tick 60 takes 10.
        boss.method_6033(150);
        player.method_6033(20);
        world.tick();
        assertEquals(10f, player.method_6032());
        // Health 90 gives phase 2. Resetting the player again after the quiet 59 ticks isolates
        // the slam on tick 120, which takes 20 - 6 = 14.
        boss.method_6033(90);
        player.method_6033(20);
        TestHost.tick(world, 59);
        player.method_6033(20);
        world.tick();
        assertEquals(6f, player.method_6032());
    }

    @Test
    void voidBlastInPhase2ShootsAnArrowThatHitsTheTarget() throws Exception {
        class_3222 player = TestHost.player();
        class_3218 world = player.method_51469();
        FirstHollowedEntity boss = TestHost.spawn(world, ModEntities.FIRST_HOLLOWED, 0, 12);
        // With health 90 the boss is in phase 2 before the first tick, and at 12 blocks an arrow
        // exists within 3 ticks.
        boss.method_6033(90);
        TestHost.tick(world, 3);
        class_1667 arrow = (class_1667) world.entities().stream().filter(e -> e instanceof class_1667).findFirst().orElseThrow();
        // The arrow carries 14, the same as the phase-2 slam. 20 ticks later it has hit (20 - 14 =
        // 6) and is no longer alive.
        assertEquals(14, arrow.damage());
        TestHost.tick(world, 20);
        assertEquals(6f, player.method_6032());
        assertFalse(arrow.method_5805());
    }
}

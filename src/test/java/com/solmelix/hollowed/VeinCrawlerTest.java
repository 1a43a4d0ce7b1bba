/*
 * Tests the vein crawler's cycle against a player: a hit, then attaching, riding and draining. It
 * also checks how a hit on the crawler cuts the drain short, and which movement animation, at
 * which speed, its renderer shows on server and client copies. Each test starts a fresh world with
 * the player at the origin.
 */
package com.solmelix.hollowed;

import static org.junit.jupiter.api.Assertions.*;

import com.solmelix.hollowed.entity.VeinCrawlerEntity;
import com.solmelix.hollowed.entity.VoidshadeEntity;
import com.solmelix.hollowed.registry.ModEntities;
import com.solmelix.hollowed.registry.ModStatusEffects;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animation.AnimationController;

class VeinCrawlerTest {
    /**
     * Ticks until done holds or 1000 ticks pass, and returns the number of ticks run. Because
     * ticks++ runs only while done is false, a timeout returns 1001.
     */
    private static int tickUntil(class_3218 world, java.util.function.BooleanSupplier done) {
        int ticks = 0;
        while (!done.getAsBoolean() && ticks++ < 1000) world.tick();
        return ticks;
    }

    @Test
    void hitInfectsThenItAttachesRidesAndDrainsTenTimes() throws Exception {
        class_3222 player = TestHost.player();
        class_3218 world = player.method_51469();
        VeinCrawlerEntity crawler = TestHost.spawn(world, ModEntities.VEIN_CRAWLER, 0, 3);
        // The first hit costs 2 health and applies hollowing at amplifier 0.
        tickUntil(world, () -> player.method_6032() < 20);
        assertEquals(18f, player.method_6032());
        assertEquals(0, player.method_6112(ModStatusEffects.HOLLOWING).method_5578());
        // Attaching takes 199 more ticks, after which the crawler's vehicle is the player.
        assertEquals(199, tickUntil(world, crawler::method_5765));
        assertSame(player, crawler.method_5854());
        // The ride lasts 200 ticks and drains 18 - 8 = 10 health, one per drain.
        assertEquals(200, tickUntil(world, () -> !crawler.method_5765()));
        assertEquals(8f, player.method_6032());
        int amplifier = player.method_6112(ModStatusEffects.HOLLOWING).method_5578();
        // A further direct attack still succeeds but leaves the amplifier where the drain left it.
        assertTrue(amplifier > 0 && crawler.method_6121(player));
        assertEquals(amplifier, player.method_6112(ModStatusEffects.HOLLOWING).method_5578());
    }

    @Test
    void aHitOnTheCrawlerEndsTheDrain() throws Exception {
        class_3222 player = TestHost.player();
        class_3218 world = player.method_51469();
        VeinCrawlerEntity crawler = TestHost.spawn(world, ModEntities.VEIN_CRAWLER, 0, 3);
        tickUntil(world, crawler::method_5765);
        TestHost.tick(world, 30);
        // A 1-damage hit 30 ticks into the ride dismounts it at once. Over the next 40 ticks it
        // does not remount, and the player loses exactly 2.
        crawler.method_5643(world.method_48963().method_48831(), 1f);
        assertFalse(crawler.method_5765());
        float health = player.method_6032();
        TestHost.tick(world, 40);
        assertFalse(crawler.method_5765());
        assertEquals(health - 2, player.method_6032());
    }

    /**
     * Renders one frame, asserts the movement controller's playback speed and returns the
     * animation that controller plays.
     */
    private static String frame(VeinCrawlerEntity crawler, double speed) {
        TestHost.render(crawler);
        AnimationController<?> controller = crawler.getAnimatableInstanceCache().controllers().get("movement");
        assertEquals(speed, controller.getAnimationSpeed());
        return TestHost.animation(crawler, "movement");
    }

    @Test
    void controllerPlaysWalkFastAndAttachAndDrainAtNormalSpeed() throws Exception {
        class_3222 player = TestHost.player();
        class_3218 world = player.method_51469();
        VeinCrawlerEntity crawler = TestHost.spawn(world, ModEntities.VEIN_CRAWLER, 0, 10);
        // Before any tick it idles at speed 1. After one tick, 10 blocks off, it walks at speed 8.
        // The hit switches it to attach and the ride to drain, both at speed 1.
        assertEquals("animation.vein_crawler.idle", frame(crawler, 1.0));
        world.tick();
        assertEquals("animation.vein_crawler.walk", frame(crawler, 8.0));
        tickUntil(world, () -> player.method_6032() < 20);
        assertEquals("animation.vein_crawler.attach", frame(crawler, 1.0));
        tickUntil(world, crawler::method_5765);
        assertEquals("animation.vein_crawler.drain", frame(crawler, 1.0));

        VeinCrawlerEntity other = TestHost.spawn(world, ModEntities.VEIN_CRAWLER, 50, 50);
        VoidshadeEntity mob = TestHost.spawn(world, ModEntities.VOIDSHADE, 50, 51);
        // Against a non-player mob, the attack infects the mob and shows attach on the server
        // entity. After a client tick the client copy shows attach too, yet one world tick later
        // the crawler is not riding the mob.
        assertTrue(other.method_6121(mob));
        assertNotNull(mob.method_6112(ModStatusEffects.HOLLOWING));
        assertEquals("animation.vein_crawler.attach", frame(other, 1.0));
        class_310.method_1551().tick();
        assertEquals("animation.vein_crawler.attach", frame((VeinCrawlerEntity) class_310.method_1551().copyOf(other), 1.0));
        world.tick();
        assertFalse(other.method_5765());
    }
}

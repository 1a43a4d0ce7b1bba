/*
 * Covers the world's hollow stage. It starts at 1, rises every 72000 ticks to a cap of 4, and is
 * clamped by setStage to 1 through 4. It survives a save together with its timer, and it reaches
 * the client only from the world the local player is in, or on joining.
 */
package com.solmelix.hollowed;

import static org.junit.jupiter.api.Assertions.*;

import com.solmelix.hollowed.client.stage.ClientHollowStage;
import com.solmelix.hollowed.stage.HollowStageManager;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class HollowStageTest {
    @Test
    void stageAdvancesAfter72000TicksAndReachesTheClient() throws Exception {
        class_3218 world = TestHost.player().method_51469();
        // 71999 ticks leave stage 1, and the 72000th raises it on server and client alike. 144000
        // more ticks are two more periods and reach 4. A further full period shows that 4 is the
        // ceiling.
        TestHost.tick(world, 71999);
        assertEquals(1, ClientHollowStage.get());
        TestHost.tick(world, 1);
        assertEquals(2, HollowStageManager.getStage(world));
        assertEquals(2, ClientHollowStage.get());
        TestHost.tick(world, 144000);
        assertEquals(4, ClientHollowStage.get());
        TestHost.tick(world, 72000);
        assertEquals(4, HollowStageManager.getStage(world));
    }

    @Test
    void savedStageAndTimerSurviveAReloadAndSetStageClamps() throws Exception {
        // Both openWorld calls share this map as their save, so the reopened world reads what
        // world.save() wrote. load() is needed because openWorld is called here without player().
        Map<String, class_2487> save = new HashMap<>();
        TestHost.load();
        class_3218 world = Main.openWorld(save).method_51469();
        HollowStageManager.setStage(world, 7);
        assertEquals(4, HollowStageManager.getStage(world));
        TestHost.tick(world, 100);
        HollowStageManager.setStage(world, 0);
        assertEquals(1, HollowStageManager.getStage(world));
        TestHost.tick(world, 50);
        world.save();

        class_3218 reopened = Main.openWorld(save).method_51469();
        // setStage(0) at tick 100 restarted the timer: 50 ticks before the save plus 71950 after
        // it make 72000, when stage 2 arrives. Counted from tick 0, stage 2 would already show at
        // the 71949 check.
        assertEquals(1, HollowStageManager.getStage(reopened));
        TestHost.tick(reopened, 71949);
        assertEquals(1, HollowStageManager.getStage(reopened));
        TestHost.tick(reopened, 1);
        assertEquals(2, HollowStageManager.getStage(reopened));
    }

    @Test
    void onlyThatWorldsPlayersReceiveTheStage() throws Exception {
        class_3218 first = TestHost.player().method_51469();
        // The second player() call opens a newer world whose player is the local client's, so
        // stage changes in first no longer reach the client.
        class_3222 local = TestHost.player();
        assertEquals(1, ClientHollowStage.get());
        HollowStageManager.setStage(first, 3);
        assertEquals(1, ClientHollowStage.get());
        HollowStageManager.setStage(local.method_51469(), 2);
        assertEquals(2, ClientHollowStage.get());

        // A player joining first, connected as the client, receives that world's stage 3 on join.
        class_3222 joining = new class_3222(first);
        net.minecraft.class_310.method_1551().connect(joining);
        first.join(joining);
        assertEquals(3, ClientHollowStage.get());
    }
}

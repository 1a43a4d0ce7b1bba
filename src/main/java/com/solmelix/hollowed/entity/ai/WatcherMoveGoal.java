/*
 * Runs a Watcher's per-tick logic as a goal that never ends and claims movement and look control.
 * Each tick it ages the strike cooldown, then checks whether any living player within a 24-block
 * box has the Watcher's hitbox on an 8-block gaze segment, and if so halts it in place. Otherwise
 * it paths to and looks at the nearest player within 24 blocks. When the cooldown has run out and
 * that player is within contact range, it deals 1000 mob-attack damage.
 */
package com.solmelix.hollowed.entity.ai;

import com.solmelix.hollowed.entity.WatcherEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;

/**
 * Drives the Watcher's two-state behaviour: freeze when any nearby living player is looking at
 * it, otherwise walk toward the nearest player and strike that player on contact.
 */
public class WatcherMoveGoal extends class_1352 {

    private static final double DETECT_RADIUS = 24.0;
    /**
     * A player 10 blocks away staring straight at it does not freeze it, because the gaze segment
     * ends 8 blocks out, short of the hitbox.
     */
    private static final double RAY_DISTANCE = 8.0;
    private static final double CONTACT_RANGE = 1.5;
    /**
     * 20 ticks, one second, must pass between strikes.
     */
    private static final int CONTACT_COOLDOWN_TICKS = 20;

    private final WatcherEntity watcher;
    private boolean frozen;
    private int contactCooldown;

    public WatcherMoveGoal(WatcherEntity watcher) {
        this.watcher = watcher;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return true;
    }

    @Override
    public boolean method_6266() {
        return true;
    }

    @Override
    public void method_6268() {
        // Counts down even while frozen, so a strike can be ready the moment the Watcher moves
        // again.
        if (contactCooldown > 0) {
            contactCooldown--;
        }

        class_1937 world = watcher.method_37908();
        class_238 searchBox = watcher.method_5829().method_1014(DETECT_RADIUS);
        List<class_1657> nearbyPlayers = world.method_8390(class_1657.class, searchBox, class_1309::method_5805);

        boolean watched = false;
        for (class_1657 player : nearbyPlayers) {
            class_243 eyePos = player.method_33571();
            class_243 rayEnd = eyePos.method_1019(player.method_5828(1.0f).method_1021(RAY_DISTANCE));
            // Only the gaze segment's intersection with the hitbox is tested.
            if (watcher.method_5829().method_992(eyePos, rayEnd).isPresent()) {
                watched = true;
                break;
            }
        }

        if (watched) {
            // Stopping and the one-shot seen clip happen only on the change into frozen, not on
            // every watched tick.
            if (!frozen) {
                watcher.method_5942().method_6340();
                watcher.triggerAnim("movement", "seen");
            }
            frozen = true;
            return;
        }
        // Clearing the flag here lets the next watched tick count as a fresh change.
        frozen = false;

        class_1657 nearest = world.method_18460(watcher, DETECT_RADIUS);
        if (nearest == null) {
            watcher.method_5942().method_6340();
            return;
        }

        watcher.method_5942().method_6335(nearest, 1.0);
        watcher.method_5988().method_35111(nearest);

        // Contact means the hitbox, grown by 1.5 on every side, overlaps the player's box.
        if (contactCooldown <= 0 && watcher.method_5829().method_1014(CONTACT_RANGE).method_994(nearest.method_5829())) {
            nearest.method_5643(world.method_48963().method_48812(watcher), 1000.0f);
            contactCooldown = CONTACT_COOLDOWN_TICKS;
        }
    }

    public boolean isFrozen() {
        return frozen;
    }
}

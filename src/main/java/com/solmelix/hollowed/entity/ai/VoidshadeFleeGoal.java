package com.solmelix.hollowed.entity.ai;

import com.solmelix.hollowed.entity.VoidshadeEntity;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_2338;

/**
 * Causes a {@link VoidshadeEntity} to flee to the darkest nearby tile
 * whenever the current light level at its position exceeds {@link #LIGHT_THRESHOLD}.
 *
 * <p>Samples the surrounding ring at {@link #SAMPLE_RADIUS} blocks (8 cardinal/diagonal
 * directions) and navigates to the one with the lowest light level as a proxy for
 * "safest" position, passing over solid blocks. Uses vanilla light and block APIs only - no
 * external renderer or shader required.
 */
public class VoidshadeFleeGoal extends class_1352 {

    /** Light level above which the Voidshade begins fleeing (0 darkest to 15 brightest). */
    private static final int LIGHT_THRESHOLD = 7;

    /** How often (in ticks) to re-evaluate the light level at the entity's current position. */
    private static final int CHECK_INTERVAL = 10;

    /** Radius ring from which candidate flee positions are sampled. */
    private static final int SAMPLE_RADIUS = 8;

    private final VoidshadeEntity voidshade;
    /**
     * Counts down on each check; resets to CHECK_INTERVAL after each light-level sample.
     * Starts at 0 so the first check samples immediately.
     */
    private int checkCooldown;
    /** Cached result of the last light-level check so shouldContinue() doesn't re-sample every tick. */
    private boolean lit;

    public VoidshadeFleeGoal(VoidshadeEntity voidshade) {
        this.voidshade = voidshade;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        return isLit();
    }

    @Override
    public boolean method_6266() {
        return isLit();
    }

    private boolean isLit() {
        // The cooldown counts calls, not ticks. Calls from both start and continue checks consume
        // it, and the cached result is returned in between.
        if (checkCooldown > 0) {
            checkCooldown--;
        } else {
            checkCooldown = CHECK_INTERVAL;
            // Strictly greater than 7, so levels 8 to 15 count as lit.
            lit = voidshade.method_37908().method_22339(voidshade.method_24515()) > LIGHT_THRESHOLD;
        }
        return lit;
    }

    @Override
    public void method_6269() {
        voidshade.setFleeing(true);
        voidshade.triggerAnim("movement", "flee");
    }

    @Override
    public void method_6270() {
        voidshade.setFleeing(false);
    }

    @Override
    public void method_6268() {
        // A new target is picked only once the current path is finished, so the ring is not
        // re-sampled every tick.
        if (!voidshade.method_5942().method_6357()) {
            return;
        }
        class_2338 origin = voidshade.method_24515();
        class_2338 darkest = origin;
        int darkestLight = voidshade.method_37908().method_22339(origin);

        // Sample 8 compass directions at SAMPLE_RADIUS
        for (int i = 0; i < 8; i++) {
            // The angle steps by 45 degrees. For example, i=1 gives cos and sin of 0.707, times 8
            // rounds to 6, so the diagonal offset is (6, 0, 6), and i=0 gives (8, 0, 0).
            double angle = i * (Math.PI / 4.0);
            class_2338 candidate = origin.method_10069(
                    (int) Math.round(Math.cos(angle) * SAMPLE_RADIUS),
                    0,
                    (int) Math.round(Math.sin(angle) * SAMPLE_RADIUS));
            int light = voidshade.method_37908().method_22339(candidate);
            // Only a strictly darker spot replaces the current one. On ties the origin or the
            // earlier direction is kept. A solid block reads light 0 but is no shade to stand in.
            if (light < darkestLight
                    && !voidshade.method_37908().method_8320(candidate).method_26212(voidshade.method_37908(), candidate)) {
                darkestLight = light;
                darkest = candidate;
            }
        }

        // If nothing nearby is darker, no path is started and the entity stays put while still
        // fleeing.
        if (!darkest.equals(origin)) {
            // Adding 0.5 aims at the block centre rather than its corner.
            voidshade.method_5942().method_6337(
                    darkest.method_10263() + 0.5, darkest.method_10264(), darkest.method_10260() + 0.5, 1.0);
        }
    }
}

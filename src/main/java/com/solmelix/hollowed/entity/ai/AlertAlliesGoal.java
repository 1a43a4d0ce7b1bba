package com.solmelix.hollowed.entity.ai;

import com.solmelix.hollowed.entity.HollowedWandererEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_238;

/**
 * Custom goal that fires whenever {@link HollowedWandererEntity} detects a new
 * target and broadcasts that knowledge to all other {@code HollowedWandererEntity} instances
 * within {@value #ALERT_RADIUS} blocks.
 *
 * <p>Targets are only propagated to allies that are currently targetless, so already-engaged
 * wanderers are not stolen from each other. Other mobs are unaffected.
 */
public class AlertAlliesGoal extends class_1352 {

    private static final double ALERT_RADIUS = 24.0;

    private final HollowedWandererEntity wanderer;
    private class_1309 lastAlertedTarget;

    public AlertAlliesGoal(HollowedWandererEntity wanderer) {
        this.wanderer = wanderer;
        // An empty control set means this goal never blocks movement, look or target goals running
        // beside it.
        this.method_6265(EnumSet.noneOf(class_1352.class_4134.class));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = wanderer.method_5968();
        // A target is broadcast once. Reacquiring the same target after losing it does not alert
        // again until a different target has been seen.
        return target != null && target != lastAlertedTarget;
    }

    @Override
    public void method_6269() {
        class_1309 target = wanderer.method_5968();
        lastAlertedTarget = target;

        class_238 searchBox = wanderer.method_5829().method_1014(ALERT_RADIUS);
        List<HollowedWandererEntity> allies = wanderer.method_37908()
                .method_8390(HollowedWandererEntity.class, searchBox,
                        entity -> entity != wanderer && entity.method_5805() && entity.method_5968() == null);
        for (HollowedWandererEntity ally : allies) {
            ally.method_5980(target);
        }
    }

    @Override
    public boolean method_6266() {
        // Never continues, so each start does the broadcast once and ends.
        return false;
    }
}

// Stand-in for Minecraft's MeleeAttackGoal (class_1366): walks to the target and hits it in reach, once per 20 ticks.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    private final class_1314 mob;
    private final double speed;
    private int cooldown;

    /**
     * pauseWhenMobIdle is ignored; Minecraft uses it to decide whether to continue without a path.
     */
    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return mob.method_5968() != null && mob.method_5968().method_5805();
    }

    @Override
    public void method_6270() {
        mob.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        class_1309 target = mob.method_5968();
        mob.method_5988().method_35111(target);
        mob.method_5942().method_6335(target, speed);
        if (cooldown > 0) cooldown--;
        if (cooldown <= 0 && mob.method_5829().method_1014(0.8).method_994(target.method_5829())) {
            cooldown = 20;
            mob.method_6121(target);
        }
    }
}

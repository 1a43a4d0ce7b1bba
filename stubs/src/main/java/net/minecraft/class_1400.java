// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest living entity of a class within follow range.
package net.minecraft;

import java.util.Comparator;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1314 mob;
    private final Class<T> targetClass;
    private T found;

    /**
     * checkVisibility is ignored, so targets are found through walls, where Minecraft checks line
     * of sight when it is true.
     */
    public class_1400(class_1314 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
    }

    private double range() {
        return mob.attribute(class_5134.field_23717);
    }

    @Override
    public boolean method_6264() {
        double r = range();
        found = mob.method_37908().method_8390(targetClass, mob.method_5829().method_1014(r),
                        e -> e != mob && e.method_5805() && e.method_5858(mob) <= r * r)
                .stream().min(Comparator.comparingDouble(e -> e.method_5858(mob))).orElse(null);
        return found != null;
    }

    @Override
    public void method_6269() {
        mob.method_5980(found);
    }

    @Override
    public boolean method_6266() {
        class_1309 target = mob.method_5968();
        return target != null && target.method_5805() && target.method_5858(mob) <= range() * range();
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}

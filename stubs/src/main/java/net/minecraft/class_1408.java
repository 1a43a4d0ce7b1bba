// Stand-in for Minecraft's EntityNavigation (class_1408): walks in a straight line toward an entity or a point.
package net.minecraft;

public class class_1408 {
    private final class_1314 mob;
    private class_1297 targetEntity;
    private class_243 targetPos;
    private double speed;

    public class_1408(class_1314 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        targetEntity = entity;
        targetPos = null;
        this.speed = speed;
        return true;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        targetEntity = null;
        targetPos = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        targetEntity = null;
        targetPos = null;
    }

    public boolean method_6357() {
        return targetEntity == null && targetPos == null;
    }

    void tick() {
        // No path is computed and blocks never stop the walk, unlike Minecraft's navigation.
        if (method_6357() || mob.method_5765()) return;
        class_243 goal = targetEntity != null ? new class_243(targetEntity.x, targetEntity.y, targetEntity.z) : targetPos;
        class_243 here = new class_243(mob.x, mob.y, mob.z), d = goal.subtract(here);
        double step = mob.attribute(class_5134.field_23719) * speed, stopAt = targetEntity != null ? 1.0 : 0;
        if (d.length() - stopAt <= step) {
            class_243 end = d.length() <= stopAt ? here : here.method_1019(d.method_1021((d.length() - stopAt) / d.length()));
            mob.setPos(end.x(), end.y(), end.z());
            if (targetPos != null) method_6340();
            return;
        }
        class_243 next = here.method_1019(d.method_1021(step / d.length()));
        mob.setPos(next.x(), next.y(), next.z());
    }
}

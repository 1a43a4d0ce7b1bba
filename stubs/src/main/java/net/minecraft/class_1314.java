// Stand-in for Minecraft's PathAwareEntity (class_1314), carrying MobEntity's goals, target, navigation and look.
package net.minecraft;

public class class_1314 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final class_1333 lookControl = new class_1333(this);
    private class_1309 target;
    private int age;

    protected class_1314(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) method_5959();
    }

    protected void method_5959() {
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23717, 16);
    }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    protected class_3414 method_5994() { return null; }

    public boolean method_6121(class_1297 target) {
        return target.method_5643(world.method_48963().method_48812(this), (float) attribute(class_5134.field_23721));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (world.field_9236 || !method_5805()) return;
        // The ambient sound plays exactly every 80 ticks; Minecraft plays it at a random time once
        // at least 80 ticks have passed.
        if (++age % 80 == 0 && method_5994() != null) method_5783(method_5994(), 1f, 1f);
        field_6185.tick();
        field_6201.tick();
        navigation.tick();
    }
}

// Stand-in for Minecraft's SpiderEntity (class_1628): melee attack and targeting of players.
package net.minecraft;

public class class_1628 extends class_1588 {
    protected class_1628(class_1299<? extends class_1628> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26923() {
        return method_26918().method_26868(class_5134.field_23716, 16).method_26868(class_5134.field_23719, 0.3);
    }

    @Override
    protected void method_5959() {
        // Only two goals are added; Minecraft's spider also swims, pounces, wanders and looks
        // around.
        field_6201.method_6277(4, new class_1366(this, 1.0, true));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }
}

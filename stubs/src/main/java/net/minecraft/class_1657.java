// Stand-in for Minecraft's PlayerEntity (class_1657): 20 health, eyes at 1.62.
package net.minecraft;

public class class_1657 extends class_1309 {
    public static final class_1299<class_1657> TYPE = class_1299.class_1300.<class_1657>method_5903(null, class_1311.field_6302)
            .method_17687(0.6f, 1.8f).method_5905("player");

    static {
        // Only max health is set, though Minecraft's players carry more attributes.
        TYPE.attributes = new class_5132.class_5133().method_26868(class_5134.field_23716, 20);
    }

    public class_1657(class_1937 world) {
        super(TYPE, world);
    }

    @Override
    public double eyeHeight() {
        return 1.62;
    }
}

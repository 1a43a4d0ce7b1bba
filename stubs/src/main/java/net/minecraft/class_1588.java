// Stand-in for Minecraft's HostileEntity (class_1588).
package net.minecraft;

public class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26918() {
        return method_26828().method_26868(class_5134.field_23721, 2);
    }

    /** Dark enough to spawn: the light there is at most a random 0..7. */
    public static boolean method_20679(class_5425 world, class_2338 pos, class_5819 random) {
        return world.method_8410().method_22339(pos) <= random.nextInt(8);
    }
}

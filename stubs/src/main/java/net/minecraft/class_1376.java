// Stand-in for Minecraft's LookAroundGoal (class_1376): constructed only; it never starts.
package net.minecraft;

public class class_1376 extends class_1352 {
    public class_1376(class_1314 mob) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}

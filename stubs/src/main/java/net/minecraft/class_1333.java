// Stand-in for Minecraft's LookControl (class_1333): turns the mob toward an entity's eyes.
package net.minecraft;

public class class_1333 {
    private final class_1297 mob;

    public class_1333(class_1297 mob) {
        this.mob = mob;
    }

    public void method_35111(class_1297 entity) {
        mob.lookAt(entity.method_33571());
    }
}

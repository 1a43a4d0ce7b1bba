// Stand-in for Minecraft's ArrowEntity (class_1667): flies under gravity and hits the first living entity but its owner.
package net.minecraft;

public class class_1667 extends class_1297 {
    public static final class_1299<class_1667> TYPE = class_1299.class_1300.<class_1667>method_5903(null, class_1311.field_6302)
            .method_17687(0.5f, 0.5f).method_5905("arrow");
    private final class_1309 owner;
    private class_243 velocity = new class_243(0, 0, 0);
    private double damage = 2;
    private int age;

    public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
        super(TYPE, world);
        // As the game does: a server-side arrow given a weapon must be given a real one.
        if (shotFrom != null && !world.field_9236 && shotFrom.item() == null) throw new IllegalArgumentException("Invalid weapon firing an arrow");
        this.owner = owner;
        setPos(owner.x, owner.method_33571().y() - 0.1, owner.z);
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        // The divergence is ignored, so there is no random spread, unlike Minecraft.
        velocity = new class_243(x, y, z).method_1021(speed / new class_243(x, y, z).length());
    }

    public void method_7438(double damage) { this.damage = damage; }
    public double damage() { return damage; }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 from = new class_243(x, y, z), to = from.method_1019(velocity);
        // No 0.99 air drag is applied, unlike Minecraft.
        velocity = velocity.method_1019(new class_243(0, -0.05, 0));
        for (class_1309 e : world.method_8390(class_1309.class, new class_238(from.x(), from.y(), from.z(), from.x(), from.y(), from.z()).method_1014(velocity.length() + 4), e -> e != owner && e.method_5805())) {
            if (e.method_5829().method_992(from, to).isPresent()) {
                // The damage is not scaled by arrow speed, as Minecraft does.
                e.method_5643(new class_1282("arrow", owner), (float) damage);
                remove();
                return;
            }
        }
        setPos(to.x(), to.y(), to.z());
        if (++age > 200) remove();
    }
}

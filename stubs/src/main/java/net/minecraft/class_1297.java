// Stand-in for Minecraft's Entity (class_1297): position, look, box, data tracker, riding, sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
    protected final class_1299<?> type;
    protected final class_1937 world;
    private final class_2945 dataTracker;
    public double x, y, z, prevX, prevY, prevZ;
    public float yaw, pitch;
    private boolean removed;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.dataTracker = builder.tracker;
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1937 method_37908() { return world; }
    public class_1299<?> getType() { return type; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23323(double h) { return y + type.height * h; }
    public double eyeHeight() { return type.height * 0.85; }
    public class_2945 method_5841() { return dataTracker; }
    public boolean method_5805() { return !removed; }
    public void remove() { removed = true; method_5848(); }
    public boolean moved() { return x != prevX || y != prevY || z != prevZ; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_238 method_5829() {
        double w = type.width / 2;
        return new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public double method_5858(class_1297 o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_33571() { return new class_243(x, y + eyeHeight(), z); }
    /**
     * The tickDelta is ignored and the current eye position is returned, where Minecraft
     * interpolates between the previous and current position.
     */
    public class_243 method_5836(float tickDelta) { return method_33571(); }

    /**
     * The tickDelta is ignored here, where Minecraft interpolates pitch and yaw between ticks.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /** Turns this entity to look at a point. */
    public void lookAt(class_243 target) {
        class_243 d = target.subtract(method_33571());
        yaw = (float) Math.toDegrees(Math.atan2(-d.x(), d.z()));
        pitch = (float) Math.toDegrees(-Math.atan2(d.y(), Math.hypot(d.x(), d.z())));
    }

    public void method_5773() {
        prevX = x;
        prevY = y;
        prevZ = z;
        if (vehicle != null) setPos(vehicle.x, vehicle.y + vehicle.type.height, vehicle.z);
    }

    public boolean method_5643(class_1282 source, float amount) { return false; }
    public void method_5711(byte status) { }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!world.field_9236) world.playSound(this, sound);
    }

    public class_2561 method_5476() {
        class_2960 id = class_7923.field_41177.getId(type);
        return new class_2561(id == null ? type.name : "entity." + id.namespace() + "." + id.path());
    }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    /**
     * The force flag is ignored and no can-ride or can-accept-passenger check is made, unlike
     * Minecraft.
     */
    public boolean method_5873(class_1297 vehicle, boolean force) {
        if (vehicle == this || this.vehicle == vehicle) return false;
        method_5848();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        setPos(vehicle.x, vehicle.y + vehicle.type.height, vehicle.z);
        class_1937.LOG.info("{} starts riding {}", this, vehicle);
        return true;
    }

    public void method_5848() {
        if (vehicle == null) return;
        vehicle.passengers.remove(this);
        class_1937.LOG.info("{} stops riding {}", this, vehicle);
        vehicle = null;
    }

    public class_1297 method_5854() { return vehicle; }
    public boolean method_5765() { return vehicle != null; }

    @Override
    public String toString() {
        return method_5476().getString();
    }
}

// Stand-in for Minecraft's Box (class_238): an axis-aligned box with expand, intersects and a slab raycast.
package net.minecraft;

import java.util.Optional;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_1014(double d) {
        return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
    }

    public boolean method_994(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    /** The first point where the segment from..to enters this box. */
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        double[] o = {from.x(), from.y(), from.z()};
        double[] d = {to.x() - from.x(), to.y() - from.y(), to.z() - from.z()};
        double[] lo = {minX, minY, minZ};
        double[] hi = {maxX, maxY, maxZ};
        // A segment that starts inside the box yields its start point here, since tMin begins at
        // 0; the game's Box.raycast gives empty then.
        double tMin = 0, tMax = 1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (o[i] < lo[i] || o[i] > hi[i]) return Optional.empty();
                continue;
            }
            double t1 = (lo[i] - o[i]) / d[i], t2 = (hi[i] - o[i]) / d[i];
            tMin = Math.max(tMin, Math.min(t1, t2));
            tMax = Math.min(tMax, Math.max(t1, t2));
            if (tMin > tMax) return Optional.empty();
        }
        return Optional.of(from.method_1019(new class_243(d[0], d[1], d[2]).method_1021(tMin)));
    }
}

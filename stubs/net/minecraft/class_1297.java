// Stand-in: Entity.
package net.minecraft;

import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    public double x, y, z;
    /**
     * A plain settable field with no y part; the game derives the look vector from yaw and pitch.
     */
    public class_243 rotation = new class_243(0, 1);
    public class_2561 customName;
    public boolean customNameVisible;
    public class_1297 vehicle;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }

    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_5720() { return rotation; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_20620(double x, double y, double z) { method_5814(x, y, z); }

    public class_238 method_5829() {
        // Players have no type here; theirs is 0.6 x 1.8.
        class_4048 d = type != null ? type.dimensions() : new class_4048(0.6f, 1.8f);
        double w = d.width() / 2;
        return new class_238(x - w, y, z - w, x + w, y + d.height(), z + w);
    }

    public double method_5858(class_1297 o) {
        return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z);
    }

    public void method_5665(class_2561 name) { customName = name; }
    public void method_5880(boolean visible) { customNameVisible = visible; }
    public boolean method_5733() { return customNameVisible; }
    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}
    public Iterable<class_1799> method_5661() { return List.of(); }
    public void method_5673(class_1304 slot, class_1799 stack) {}
    protected boolean method_5860(class_1297 entity) { return true; }
    public boolean method_5765() { return vehicle != null; }
    public boolean method_7325() { return false; }
}

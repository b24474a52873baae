// Stand-in: LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public float health = 20;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    /**
     * Takes the full amount with no armour or invulnerability handling, unlike the game.
     */
    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        return true;
    }

    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(class_1304.field_6173); }
    public abstract class_1306 method_6068();
    public boolean method_5973(class_1299<?> type) { return true; }
}

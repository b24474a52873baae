// Stand-in: LookControl; nothing turns.
package net.minecraft;

public class class_1333 {
    public void method_6226(class_1297 entity, float maxYaw, float maxPitch) {}
}

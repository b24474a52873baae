// Stand-in: MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408();
    private final class_1333 lookControl = new class_1333();
    private class_1297 leashHolder;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) method_5959();
    }

    protected void method_5959() {}
    public static class_5132.class_5133 method_26828() { return new class_5132.class_5133(); }
    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public int method_5978() { return 40; }
    public boolean method_5934() { return leashHolder != null; }
    public boolean method_5931(class_1657 player) { return !method_5934(); }
    /**
     * Stores the holder only; the game also sends an attach packet when sendPacket is set.
     */
    public void method_5954(class_1297 holder, boolean sendPacket) { leashHolder = holder; }
}

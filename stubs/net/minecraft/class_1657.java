// Stand-in: PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public boolean spectator;
    public final List<class_2561> messages = new ArrayList<>();

    protected class_1657(class_1937 world) { super(null, world); }

    public class_1656 method_31549() { return abilities; }
    public class_1796 method_7357() { return cooldowns; }
    /**
     * Ignores overlay; the game shows overlay text on the action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
    public boolean method_7325() { return spectator; }
    public class_1306 method_6068() { return class_1306.field_6183; }
}

// Stand-in: GoalSelector.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_1355 {
    public final LinkedHashMap<class_1352, Integer> goals = new LinkedHashMap<>();

    public void method_6277(int priority, class_1352 goal) { goals.put(goal, priority); }
}

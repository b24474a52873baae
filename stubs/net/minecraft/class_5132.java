// Stand-in: DefaultAttributeContainer.
package net.minecraft;

import java.util.HashMap;

public class class_5132 {
    public static class class_5133 {
        public final HashMap<String, Double> values = new HashMap<>();

        public class_5133 method_26868(String attribute, double value) {
            values.put(attribute, value);
            return this;
        }
    }
}

// Stand-in: World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public class_5819 field_9229 = new java.util.Random()::nextFloat;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public record Sound(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
            .filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 e : entities) if (e instanceof class_1657 p && p.method_5667().equals(uuid)) return p;
        return null;
    }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 closest = null;
        for (class_1297 e : entities) {
            // Spectators count and a negative limit still bounds; the game skips spectators and
            // treats negative as unlimited.
            if (e instanceof class_1657 p && p.method_5858(entity) < maxDistance * maxDistance
                && (closest == null || p.method_5858(entity) < closest.method_5858(entity))) closest = p;
        }
        return closest;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The except argument is ignored; the game leaves that player out.
        sounds.add(new Sound(x, y, z, sound, category, volume, pitch));
    }
}

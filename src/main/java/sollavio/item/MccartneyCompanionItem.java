/*
 * Handles right-click use of the item: on the server side it creates a companion two blocks ahead
 * of the user, sets the user as owner, spawns it, plays the summon sound, uses up one item unless
 * the user is in creative mode, and puts this item on a 60-tick cooldown.
 */
package sollavio.item;

import sollavio.MccartneyCompanion;
import sollavio.entity.MccartneyCompanionEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3419;

public class MccartneyCompanionItem extends class_1792 {
    public MccartneyCompanionItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // This block runs only where field_9236 is false, so the spawn, sound and item use happen
        // once, on the server.
        if (!world.field_9236) {
            // Create a new companion entity
            MccartneyCompanionEntity companion = new MccartneyCompanionEntity(
                MccartneyCompanion.MccartneyCompanion_ENTITY_TYPE, 
                world
            );

            // Position the companion in front of the player
            class_243 rotation = user.method_5720();
            // Only the x and z look components are scaled, so with rotation (1, 0, 0) the
            // companion lands at x + 2, same z, at the user's foot height whatever the pitch.
            double x = user.method_23317() + rotation.field_1352 * 2;
            double y = user.method_23318();
            double z = user.method_23321() + rotation.field_1350 * 2;
            companion.method_5814(x, y, z);

            // Set the owner
            companion.setOwnerUuid(user.method_5667());

            // Spawn the companion
            world.method_8649(companion);

            // Play summon sound
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                MccartneyCompanion.SUMMON_SOUND, class_3419.field_15248, 1.0F, 1.0F);

            // Consume one item
            if (!user.method_31549().field_7477) {
                stack.method_7934(1);
            }

            // Add cooldown
            user.method_7357().method_7906(this, 60);
        }

        // The same stack is returned on both sides, and field_9236 sets the result's flag only on
        // the client.
        return class_1271.method_29237(stack, world.field_9236);
    }
}

/*
 * Registers a summon sound, the companion entity type, a stackable item, a spawn egg and the
 * companion's attribute set under the MOD_ID namespace, then adds both items to one creative tab.
 * The sound and entity type are built when the class loads, while the two item fields stay null
 * until onInitialize assigns them. A server chat listener finds the first companion owned by the
 * sender near them and, on a random draw, sends the sender their own words prefixed with "Paul
 * McCartney: ".
 */
package sollavio;

import sollavio.entity.MccartneyCompanionEntity;
import sollavio.item.MccartneyCompanionItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MccartneyCompanion implements ModInitializer {

    /**
     * Namespace of every identifier here and the logger's name; the renderer repeats this literal
     * in its texture path, so a rename must change both.
     */
    public static final String MOD_ID = "mccartney-companion-yn4lscuf";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Sound for item summon
    public static final class_2960 SUMMON_SOUND_ID = new class_2960(MOD_ID, "ai_companion_summon");
    /**
     * The sound event is built from SUMMON_SOUND_ID here but only enters the registry in
     * onInitialize.
     */
    public static final class_3414 SUMMON_SOUND = class_3414.method_47908(SUMMON_SOUND_ID);

    // Entity Type
    public static final class_1299<MccartneyCompanionEntity> MccartneyCompanion_ENTITY_TYPE = class_2378.method_10230(
        class_7923.field_41177,
        new class_2960(MOD_ID, "sollavio"),
        FabricEntityTypeBuilder.create(class_1311.field_17715, MccartneyCompanionEntity::new)
            .dimensions(class_4048.method_18385(0.6f, 1.8f))
            .trackRangeBlocks(64)
            .trackedUpdateRate(3)
            .build()
    );

    // Item
    public static class_1792 MccartneyCompanion_ITEM;
    /**
     * Both item fields are null until onInitialize runs, so code reading them must run after it.
     */
    public static class_1792 MccartneyCompanion_SPAWN_EGG;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Mccartney Companion Mod!");

        // Registers the sound under the same identifier it was built from, so the two stay
        // matched.
        class_2378.method_10230(class_7923.field_41172, SUMMON_SOUND_ID, SUMMON_SOUND);

        // Item Registration
        MccartneyCompanion_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960(MOD_ID, "sollavio"),
            new MccartneyCompanionItem(new class_1792.class_1793().method_7889(16))
        );

        // Entity Attributes
        FabricDefaultAttributeRegistry.register(
            MccartneyCompanion_ENTITY_TYPE,
            MccartneyCompanionEntity.createCompanionAttributes()
        );

        // Spawn Egg
        MccartneyCompanion_SPAWN_EGG = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960(MOD_ID, "sollavio_spawn_egg"),
            new class_1826(
                MccartneyCompanion_ENTITY_TYPE,
                0x3B2F25,
                0xDDD2C2,
                new class_1792.class_1793()
            )
        );

        // Add to Creative Tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            // Read when the callback fires, not when it is registered, so these are the instances
            // assigned above.
            entries.method_45421(MccartneyCompanion_ITEM);
            entries.method_45421(MccartneyCompanion_SPAWN_EGG);
        });
    
        // When the sender owns a companion nearby, it usually echoes the chat message back to them
        ServerMessageEvents.CHAT_MESSAGE.register((message, sender, params) -> {
            // Returns at once when the sender's world has field_9236 set, so the lookup below runs
            // only where that flag is false.
            if (sender.method_37908().field_9236) return;

            String plainMessage = message.method_46291().getString();
            // Blank or empty chat gets no echo, even when a companion is near.
            if (plainMessage == null || plainMessage.isBlank()) return;

            // Only whether any owned companion exists matters, so the loop keeps the first match
            // and stops; with several owned companions the result is the same.
            MccartneyCompanionEntity companion = null;
            for (MccartneyCompanionEntity e : sender.method_37908().method_8390(
                MccartneyCompanionEntity.class,
                sender.method_5829().method_1014(64.0),
                e -> sender.method_5667().equals(e.getOwnerUuid())
            )) {
                companion = e;
                break;
            }

            // The echo goes out only while method_43057 returns below 0.8f; for a float uniform in
            // [0, 1) that is about four messages in five.
            if (companion != null && sender.method_37908().field_9229.method_43057() < 0.8f) {
                sender.method_7353(class_2561.method_43470("Paul McCartney: " + plainMessage), false);
            }
        });
    }
}

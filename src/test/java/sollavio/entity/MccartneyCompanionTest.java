/*
 * Checks the companion mod end to end. Static setup runs the mod's entrypoints through
 * Launch.start, then looks up the entity type, summon item and spawn egg under the returned mod
 * id. JUnit builds a fresh instance per test, so each test gets its own server-side world with one
 * player at the origin. Helpers place entities by x alone, leaving y and z at 0, so every distance
 * below is a plain difference in x. Some checks rely on insertion order: spawn order in
 * world.entities and the order in which goals were added.
 */
package sollavio.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import sollavio.MccartneyCompanion;
import sollavio.entity.renderer.MccartneyCompanionEntityRenderer;

class MccartneyCompanionTest {
    // Started once per run, through fabric.mod.json, as the loader does.
    static final String ID = example.Launch.start();
    /**
     * Static fields initialise in textual order, so these lookups run after start() has registered
     * everything; an id that was never registered gives null.
     */
    static final class_1299<MccartneyCompanionEntity> TYPE = (class_1299<MccartneyCompanionEntity>) class_7923.field_41177.method_10223(new class_2960(ID, "sollavio"));
    static final class_1792 ITEM = class_7923.field_41178.method_10223(new class_2960(ID, "sollavio"));
    static final class_1792 EGG = class_7923.field_41178.method_10223(new class_2960(ID, "sollavio_spawn_egg"));

    final class_1937 world = new class_1937(false);
    final class_3222 player = spawn(new class_3222(world), 0);

    /**
     * Builds through the type's own factory in the owner's world, or in the test world when owner
     * is null, and sets an owner only when one is given.
     */
    MccartneyCompanionEntity companion(class_1657 owner, double x) {
        var c = spawn(TYPE.factory().create(TYPE, owner == null ? world : owner.method_37908()), x);
        if (owner != null) c.setOwnerUuid(owner.method_5667());
        return c;
    }

    /**
     * Only x is set, and the entity is appended to the world it was built with.
     */
    static <T extends class_1297> T spawn(T e, double x) {
        e.x = x;
        e.method_37908().method_8649(e);
        return e;
    }

    @Test
    void commonStartRegistersContent() {
        assertEquals(List.of(class_1311.field_17715, new class_4048(0.6f, 1.8f)), List.of(TYPE.spawnGroup(), TYPE.dimensions()));
        assertEquals(MccartneyCompanion.SUMMON_SOUND, class_7923.field_41172.method_10223(MccartneyCompanion.SUMMON_SOUND.id()));
        assertEquals(16, ((sollavio.item.MccartneyCompanionItem) ITEM).maxCount);
        assertEquals(Map.of("max_health", 40.0, "movement_speed", 0.32, "attack_damage", 6.0, "follow_range", 32.0, "armor", 8.0),
            FabricDefaultAttributeRegistry.ATTRIBUTES.get(TYPE).values);
        // Fires the tools tab event into an empty entries list and expects exactly the item, then
        // the egg.
        var tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(ITEM, EGG), tools.items);
    }

    @Test
    void clientStartRegistersRenderer() {
        var renderer = (MccartneyCompanionEntityRenderer) EntityRendererRegistry.FACTORIES.get(TYPE).create(new class_5617.class_5618());
        assertEquals(List.of(class_5602.field_27577, 0.5f), List.of(renderer.model.root.layer(), renderer.shadowRadius));
        // Passing null expects a texture that does not depend on the entity; the next line checks
        // that the file is on the test classpath.
        class_2960 texture = renderer.method_3931(null);
        assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
    }

    /**
     * Gives a new player at x 1, looking along +x, a stack of 16 and uses the item once, then
     * checks the count left and the swing flag.
     */
    class_3222 summon(class_1937 side, boolean creative, int left, boolean swing) {
        class_3222 user = spawn(new class_3222(side), 1);
        user.rotation = new class_243(1, 0);
        user.method_31549().field_7477 = creative;
        user.method_5673(class_1304.field_6173, new class_1799(ITEM, 16));
        var result = ITEM.method_7836(side, user, class_1268.field_5808);
        assertEquals(List.of(left, swing), List.of(result.value().count, result.swingHand()));
        return user;
    }

    @Test
    void summonItemSpawnsOwnedCompanion() {
        var user = summon(world, false, 15, false);
        var c = (MccartneyCompanionEntity) world.entities.get(2);
        // Index 2 comes after the test player and the user; the expected x 3 is two blocks along
        // the look vector from the user's x 1.
        assertEquals(List.of(3.0, 0.0, 0.0, user.method_5667()), List.of(c.x, c.y, c.z, c.getOwnerUuid()));
        assertEquals(List.of("Paul McCartney", true), List.of(c.customName.getString(), c.customNameVisible));
        assertEquals(List.of(new class_1937.Sound(1, 0, 0, MccartneyCompanion.SUMMON_SOUND, class_3419.field_15248, 1, 1)), world.sounds);
        assertEquals(60, user.method_7357().cooldowns.get(ITEM));
    }

    @Test
    void summonInCreativeOrOnClient() {
        // Creative keeps all 16. A client-side use also keeps 16 but swings and spawns nothing, so
        // the client world holds only the user.
        summon(world, true, 16, false);
        assertEquals(1, summon(new class_1937(true), false, 16, true).method_37908().entities.size());
    }

    @Test
    void spawnEggIsForCompanion() {
        var egg = (class_1826) EGG;
        assertEquals(List.of(TYPE, 0x3B2F25, 0xDDD2C2), List.of(egg.type, egg.primaryColor, egg.secondaryColor));
    }

    /**
     * Returns every text the sender has received so far, because messages pile up on the player
     * across calls.
     */
    static List<String> chat(class_3222 sender, String message) {
        ServerMessageEvents.CHAT_MESSAGE.invoker().onChatMessage(new class_7471(class_2561.method_43470(message)), sender, null);
        return sender.messages.stream().map(class_2561::getString).toList();
    }

    @Test
    void chatIsEchoedByNearbyCompanion() {
        companion(player, 64);
        // Read together with chatEchoRefusals: 64 blocks still answers and 65 does not; a roll of
        // 0.79 answers and 0.8 does not.
        world.field_9229 = () -> 0.79f;
        assertEquals(List.of("Paul McCartney: hello"), chat(player, "hello"));
    }

    @Test
    void chatEchoRefusals() {
        // A passing roll is set first, so each later silence comes from one condition: another
        // player's companion, distance, a blank message, a high roll, then a client world.
        world.field_9229 = () -> 0.1f;
        companion(new class_3222(world), 1);
        companion(player, 65);
        assertEquals(List.of(), chat(player, "far"));
        companion(player, 1);
        assertEquals(List.of(), chat(player, "  "));
        world.field_9229 = () -> 0.8f;
        assertEquals(List.of(), chat(player, "unlucky"));
        var onClient = spawn(new class_3222(new class_1937(true)), 0);
        onClient.method_37908().field_9229 = () -> 0.1f;
        companion(onClient, 1);
        assertEquals(List.of(), chat(onClient, "client"));
    }

    static MccartneyCompanionEntity.CompanionFollowOwnerGoal follow(MccartneyCompanionEntity c) {
        // Takes the third goal added to field_6201, which fightingGoalsAndDefence confirms is the
        // follow goal; changing the order goals are added breaks this cast.
        return (MccartneyCompanionEntity.CompanionFollowOwnerGoal) c.field_6201.goals.keySet().toArray()[2];
    }

    @Test
    void followGoalTeleportsThenWalksToOwner() {
        var c = companion(player, 10);
        var goal = follow(c);
        // At 10 blocks the goal starts and its first tick moves the companion to the owner's x 0;
        // after ten ticks at 9.9 blocks it only has a walking target at speed 1.0.
        assertTrue(goal.method_6264());
        goal.method_6269();
        goal.method_6268();
        assertEquals(0, c.x);
        player.x = 9.9;
        for (int i = 0; i < 10; i++) goal.method_6268();
        assertEquals(List.of(player, 1.0), List.of(c.method_5942().target, c.method_5942().speed));
        assertTrue(goal.method_6266());
        c.method_5942().method_6340();
        assertFalse(goal.method_6266());
    }

    @Test
    void followGoalBranches() {
        // An ownerless companion starts only while a non-spectator player is present. With an
        // owner 2.9 blocks away it does not start. When leashed it starts, but its tick neither
        // moves it nor sets a target.
        var c = companion(null, 20);
        world.entities.remove(player);
        assertFalse(follow(c).method_6264());
        world.entities.add(player);
        assertTrue(follow(c).method_6264());
        player.spectator = true;
        assertFalse(follow(c).method_6264());
        player.spectator = false;
        c.setOwnerUuid(player.method_5667());
        c.x = 2.9;
        assertFalse(follow(c).method_6264());
        c.x = 20;
        c.method_5954(player, true);
        assertTrue(follow(c).method_6264());
        follow(c).method_6268();
        assertEquals(20, c.x);
        assertNull(c.method_5942().target);
    }

    static List<String> goals(class_1355 selector) {
        return selector.goals.entrySet().stream().map(e -> e.getValue() + " " + e.getKey().getClass().getSimpleName()).toList();
    }

    @Test
    void fightingGoalsAndDefence() {
        var c = companion(player, 5);
        assertEquals(List.of("0 class_1347", "1 class_1366", "2 CompanionFollowOwnerGoal", "3 class_1394", "4 class_1361", "5 class_1376"), goals(c.field_6201));
        assertEquals(List.of("1 class_1399", "2 class_1400"), goals(c.field_6185));
        // Damage from the owner is refused and leaves health unchanged; another player's 5 takes
        // class_1309's starting 20 to 15, with no armour applied.
        assertFalse(c.method_5643(new class_1282(player), 5));
        assertTrue(c.method_5643(new class_1282(new class_3222(world)), 5));
        assertEquals(15, c.health);
        assertTrue(c.method_5973(null));
    }

    @Test
    void ownerIsSavedOnlyWhenSet() {
        var saved = new class_2487();
        companion(player, 5).method_5652(saved);
        var loaded = companion(null, 5);
        // The owner round-trips through the compound; with no owner, no OwnerUUID key is written.
        loaded.method_5749(saved);
        assertEquals(player.method_5667(), loaded.getOwnerUuid());
        var none = new class_2487();
        companion(null, 5).method_5652(none);
        assertFalse(none.method_25928("OwnerUUID"));
    }

    @Test
    void gearAndLooks() {
        var c = companion(null, 5);
        // After an empty main hand is equipped, the slot still reads back field_8371, while the
        // off hand and armour stay empty.
        c.method_5673(class_1304.field_6173, class_1799.field_8037);
        assertSame(class_1802.field_8371, c.method_6118(class_1304.field_6173).item);
        assertSame(class_1799.field_8037, c.method_6118(class_1304.field_6171));
        assertFalse(c.method_5661().iterator().hasNext());
        // Once leashed, method_5931 is still expected true, although class_1308 alone would deny
        // it; method_5860 is expected false.
        c.method_5954(player, true);
        assertEquals(List.of(class_1306.field_6183, true, true, false),
            List.of(c.method_6068(), c.method_5733(), c.method_5931(player), c.method_5860(player)));
    }
}

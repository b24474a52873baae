/*
 * A pathfinding mob bound to one player by UUID: the UUID is saved to and loaded from NBT under
 * "OwnerUUID" and turned into a live player on demand through the world. Movement comes from six
 * goals, the custom follow goal among them, and two targeting goals that let it strike back and
 * seek class_1588 mobs. The follow goal walks toward the owner, or the nearest player when none
 * resolves, and jumps to the owner's position once they are too far. Its equipment is fixed by the
 * overrides below, and it refuses damage dealt by its owner.
 */
package sollavio.entity;

import java.util.Collections;
import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class MccartneyCompanionEntity extends class_1314 {

    private UUID ownerUuid;

    public MccartneyCompanionEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371));
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1366(this, 1.2, false));
        // With a minimum of 3.0 and a maximum of 10.0, following starts only past 3 blocks, and at
        // 10 or more blocks the companion is moved onto the owner.
        this.field_6201.method_6277(2, new CompanionFollowOwnerGoal(this, 1.0, 10.0f, 3.0f));
        this.field_6201.method_6277(3, new class_1394(this, 0.8));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(5, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        // The true argument is passed straight to class_1400; the goal picks targets only among
        // class_1588 instances.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1588.class, true));
    }

    /**
     * Starts from class_1308's base builder and sets five attributes on it;
     * MccartneyCompanion.onInitialize registers the result once for the entity type.
     */
    public static class_5132.class_5133 createCompanionAttributes() {
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 40.0)
            .method_26868(class_5134.field_23719, 0.32)
            .method_26868(class_5134.field_23721, 6.0)
            .method_26868(class_5134.field_23717, 32.0)
            .method_26868(class_5134.field_23724, 8.0);
    }

    /**
     * The UUID is stored on every side, but the name "Paul McCartney" and method_5880(true) are
     * applied only where the world's field_9236 flag is false.
     */
    public void setOwnerUuid(UUID uuid) {
        this.ownerUuid = uuid;
        if (!this.method_37908().field_9236) {
            this.method_5665(class_2561.method_43470("Paul McCartney"));
            this.method_5880(true);
        }
    }

    public UUID getOwnerUuid() {
        return this.ownerUuid;
    }

    /**
     * This and the other boolean overrides below ignore their arguments and return a fixed answer.
     */
    @Override
    public boolean method_5733() {
        return true;
    }

    /**
     * Null both when no owner was ever set and when the world's lookup finds no player with that
     * UUID.
     */
    public class_1657 getOwner() {
        if (this.ownerUuid == null) return null;
        return this.method_37908().method_18470(ownerUuid);
    }

    @Override
    public boolean method_5973(class_1299<?> type) {
        return true;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Only hits whose attacker is the owning player are refused; with a null ownerUuid,
        // equals(null) is false and the damage goes through to super.
        if (source.method_5529() instanceof class_1657 player && player.method_5667().equals(ownerUuid)) {
            return false;
        }
        return super.method_5643(source, amount);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // An unowned companion writes no key, so after loading it stays unowned.
        if (this.ownerUuid != null) {
            nbt.method_25927("OwnerUUID", this.ownerUuid);
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Without the key the current ownerUuid is left as it is instead of being cleared.
        if (nbt.method_25928("OwnerUUID")) {
            this.ownerUuid = nbt.method_25926("OwnerUUID");
        }
    }
    @Override
    public boolean method_5931(class_1657 player) {
        return true;
    }
    @Override
    protected boolean method_5860(class_1297 entity) {
        return false;
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return Collections.emptyList();
    }
    /**
     * Builds a new stack on every call, so callers never share or mutate one; every slot other
     * than field_6173 reports class_1799.field_8037.
     */
    @Override
    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) {
            return new class_1799(class_1802.field_8371);
        }
        return class_1799.field_8037;
    }
    /**
     * Discards every stack, so method_6118 keeps reporting the same items no matter what is passed
     * here.
     */
    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        // do nothing
    }

    @Override
    public class_1306 method_6068() {
        return class_1306.field_6183; 
    }


    /**
     * Steers toward a player: the start check picks that player and stores them in owner, the tick
     * moves toward them, and the stop step clears them.
     */
    public static class CompanionFollowOwnerGoal extends class_1352 {
        private final MccartneyCompanionEntity companion;
        private class_1657 owner;
        private final double speed;
        private final float maxDistance;
        private final float minDistance;
        /**
         * Counts ticks down between path updates; method_6269 resets it to 0 so the first tick
         * acts at once.
         */
        private int updateCountdown;

        public CompanionFollowOwnerGoal(MccartneyCompanionEntity companion, double speed, float maxDistance, float minDistance) {
            this.companion = companion;
            this.speed = speed;
            this.maxDistance = maxDistance;
            this.minDistance = minDistance;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        /**
         * Compares squared distances, so minDistance 3.0 becomes 9.0; a spectating player
         * (method_7325) or one closer than that gives false.
         */
        @Override
        public boolean method_6264() {
            class_1657 player = companion.getOwner();

            // If owner not found, fall back to the nearest player
            if (player == null) {
                player = companion.method_37908().method_18460(companion, 32.0);
            }

            if (player == null) return false;
            if (player.method_7325()) return false;
            if (companion.method_5858(player) < minDistance * minDistance) return false;

            this.owner = player;
            return true;
        }

        @Override
        public boolean method_6266() {
            if (this.owner == null) return false;
            if (companion.method_5942().method_6357()) return false;
            return companion.method_5858(owner) > minDistance * minDistance;
        }

        @Override
        public void method_6269() {
            this.updateCountdown = 0;
        }

        @Override
        public void method_6270() {
            // Clears the target so a later start check resolves it afresh, and halts navigation as
            // the teleport branch does.
            this.owner = null;
            companion.method_5942().method_6340();
        }

        @Override
        public void method_6268() {
            companion.method_5988().method_6226(owner, 10.0f, companion.method_5978());
            // Pre-decrement from 0 gives -1 on the first tick, so it acts at once and then once
            // every 10 ticks.
            if (--updateCountdown <= 0) {
                updateCountdown = 10;
                if (!companion.method_5934() && !companion.method_5765()) {
                    // maxDistance 10.0 squared is 100.0, so a player 11 blocks off (121.0) gets
                    // the teleport and one 8 blocks off (64.0) gets a path at speed.
                    if (companion.method_5858(owner) >= maxDistance * maxDistance) {
                        companion.method_20620(owner.method_23317(), owner.method_23318(), owner.method_23321());
                        // The path held before the jump is dropped so it does not pull the
                        // companion back toward its old spot.
                        companion.method_5942().method_6340();
                    } else {
                        companion.method_5942().method_6335(owner, speed);
                    }
                }
            }
        }
    }
}

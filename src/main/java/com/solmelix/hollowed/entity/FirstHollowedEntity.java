/*
 * Boss mob whose server tick drives a boss bar from the health ratio, raises a synced combat phase
 * as health falls, and fires attacks on cooldowns. The phase lives in the PHASE tracker entry so
 * clients can read it; checkPhaseTransition only ever raises it, one step per call.
 * attackDamageForPhase turns that phase into the damage used by both the Slam and the Void Blast
 * arrow. Attacks and phase changes fire named one-shot animations on the "attack" and "phase"
 * controllers set up in registerControllers, while the "movement" controller loops walk or idle.
 */
package com.solmelix.hollowed.entity;

import com.solmelix.hollowed.registry.ModSounds;

import java.util.List;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The First Hollowed — boss entity.
 * <p>
 * Three health-threshold phases:
 * <ul>
 *   <li>Phase 0 (100–66% HP): Slam (AoE) only</li>
 *   <li>Phase 1 (66–33% HP): Slam with increased damage</li>
 *   <li>Phase 2 (33–0% HP): Slam plus Void Blast, highest damage</li>
 * </ul>
 * Slam fires whenever the target is close enough; Void Blast fires on a timer in phase 2.
 */
public class FirstHollowedEntity extends class_1588 implements GeoEntity {

    /** Synced int field used to propagate the current combat phase to the client. */
    public static final class_2940<Integer> PHASE =
            class_2945.method_12791(FirstHollowedEntity.class, class_2943.field_13327);

    /** Reach (blocks) of the Slam. */
    private static final double SLAM_RANGE              = 5.0;
    /** Number of ticks the entity must wait between consecutive Slams. */
    private static final int    SLAM_COOLDOWN_TICKS     = 60;
    /** Number of ticks the entity must wait between consecutive Void Blasts. */
    private static final int    VOID_BLAST_INTERVAL_TICKS = 60;

    // Animation states
    private static final RawAnimation ANIM_IDLE = RawAnimation.begin().thenLoop("animation.first_hollowed.idle");
    private static final RawAnimation ANIM_WALK = RawAnimation.begin().thenLoop("animation.first_hollowed.walk");
    private static final RawAnimation ANIM_SLAM = RawAnimation.begin().thenPlay("animation.first_hollowed.slam");
    private static final RawAnimation ANIM_VOID_BLAST = RawAnimation.begin().thenPlay("animation.first_hollowed.void_blast");
    private static final RawAnimation ANIM_PHASE1 = RawAnimation.begin().thenPlay("animation.first_hollowed.phase1");
    private static final RawAnimation ANIM_PHASE2 = RawAnimation.begin().thenPlay("animation.first_hollowed.phase2");

    private final AnimatableInstanceCache animCache = GeckoLibUtil.createInstanceCache(this);

    /** Boss bar shown to tracking players; its progress follows the entity's health. */
    private final class_3213 bossBar = new class_3213(
            this.method_5476(),
            class_1259.class_1260.field_5783,
            class_1259.class_1261.field_5795
    );

    /**
     * Starts at 0, so the first Slam fires as soon as a target is within range; it is then reset
     * to 60 and counts down once per server tick.
     */
    private int slamCooldown;
    /**
     * Counts down only while the phase is 2, so it is still 0 on entering phase 2 and the first
     * Void Blast fires at once.
     */
    private int voidBlastCooldown;

    public FirstHollowedEntity(class_1299<? extends FirstHollowedEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Starts from the base attribute set returned by method_26918 and overrides four of its
     * values.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 300.0)
                .method_26868(class_5134.field_23719, 0.4)
                .method_26868(class_5134.field_23717, 32.0)
                .method_26868(class_5134.field_23724, 4.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // getPhase and setPhase read and write this entry; the default of 0 means a new boss
        // begins in the Slam-only phase.
        builder.method_56912(PHASE, 0);
    }

    @Override
    protected void method_5959() {
        // A lower priority number is preferred by the selector; the last two goals share priority
        // 2.
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(1, new class_1379(this, 1.0));
        field_6201.method_6277(2, new class_1361(this, class_1657.class, 16.0f));
        field_6201.method_6277(2, new class_1376(this));

        // Registered on the second selector, separate from the movement goals above, to pick
        // player targets.
        field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    protected class_3414 method_5994() { return ModSounds.FIRST_HOLLOWED_AMBIENT; }

    @Override
    protected class_3414 method_6011(class_1282 source) { return ModSounds.FIRST_HOLLOWED_HURT; }

    @Override
    protected class_3414 method_6002() { return ModSounds.FIRST_HOLLOWED_DEATH; }

    /** Returns the current combat phase (0, 1, or 2 = Void Blast unlocked). */
    public int getPhase() {
        return method_5841().method_12789(PHASE);
    }

    private void setPhase(int phase) {
        method_5841().method_12778(PHASE, phase);
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Adds the player to the boss bar; the matching override below removes them, so the bar's
        // viewers follow these two calls.
        bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        bossBar.method_14089(player);
    }

    /** Per-tick (server): updates boss bar, checks phase transitions, and runs the attack cooldowns. */
    @Override
    public void method_5773() {
        super.method_5773();
        // Boss bar, phases and attacks run only on the server; clients see the phase through the
        // synced PHASE entry.
        if (method_37908().field_9236) return;

        // Example: 150 of 300 health gives 0.5; Math.max keeps the progress from going below 0.
        bossBar.method_5408(Math.max(0f, method_6032() / method_6063()));

        checkPhaseTransition();

        class_1309 target = method_5968();

        // Decrementing before the range check makes a Slam fire every 60 ticks while a target
        // stays close; the squared distance is compared with 5 × 5 = 25.
        if (slamCooldown > 0) slamCooldown--;
        // method_5858 returns the squared distance
        if (target != null && slamCooldown <= 0 && method_5858(target) <= SLAM_RANGE * SLAM_RANGE) {
            performSlam();
            slamCooldown = SLAM_COOLDOWN_TICKS;
        }

        // Runs independently of the Slam, so both attacks can fire in the same tick.
        if (getPhase() >= 2) {
            if (voidBlastCooldown > 0) voidBlastCooldown--;
            if (target != null && voidBlastCooldown <= 0) {
                performVoidBlast(target);
                voidBlastCooldown = VOID_BLAST_INTERVAL_TICKS;
            }
        }
    }

    private void checkPhaseTransition() {
        // Example: with 300 max health, 198 gives 0.66 and moves phase 0 to 1; a hit from full
        // down to 60 (0.2) still reaches phase 1 first, and phase 2 only on the next call because
        // of the else-if.
        float healthRatio = method_6032() / method_6063();
        int phase = getPhase();
        if (phase == 0 && healthRatio <= 0.66f) {
            setPhase(1);
            triggerAnim("phase", "phase1");
        } else if (phase == 1 && healthRatio <= 0.33f) {
            setPhase(2);
            triggerAnim("phase", "phase2");
        }
    }

    /** Returns how much damage attacks deal in the current phase (scales up each phase). */
    private float attackDamageForPhase() {
        // The default arm covers phase 2 and any other value.
        return switch (getPhase()) {
            case 0  -> 8f;
            case 1  -> 10f;
            default -> 14f;
        };
    }

    /** Melee AoE: damages all living players within {@link #SLAM_RANGE} blocks of the hitbox. */
    private void performSlam() {
        triggerAnim("attack", "slam");
        // The hitbox is grown by 5 on every side, giving a box rather than a sphere, so corner
        // victims can be farther than 5 blocks away.
        class_238 aoe = method_5829().method_1014(SLAM_RANGE);
        float damage = attackDamageForPhase();
        List<class_1657> victims = method_37908()
                .method_8390(class_1657.class, aoe, class_1309::method_5805);
        for (class_1657 victim : victims) {
            // Each damage source is attributed to this boss.
            victim.method_5643(method_37908().method_48963().method_48812(this), damage);
        }
    }

    /** Ranged attack: fires an arrow projectile at the target. */
    private void performVoidBlast(class_1309 target) {
        triggerAnim("attack", "void_blast");
        // The arrow is spawned with this boss as its shooter and gets a fresh item stack.
        class_1667 arrow = new class_1667(method_37908(), this, new class_1799(class_1802.field_8107), null);
        double dx = target.method_23317() - method_23317();
        // Aims at one third of the target's height, measured from the arrow's own height rather
        // than the boss's.
        double dy = target.method_23323(1.0 / 3.0) - arrow.method_23318();
        double dz = target.method_23321() - method_23321();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        // Adds lift that grows with distance: a target 10 blocks away horizontally raises the aim
        // by 2.
        arrow.method_7485(dx, dy + horizontalDistance * 0.2, dz, 1.6f, 4f);
        // Because Void Blast only runs in phase 2, this resolves to 14.
        arrow.method_7438(attackDamageForPhase());
        method_37908().method_8649(arrow);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar registrar) {
        // The movement controller blends over 5 ticks; the other two return STOP, so they play
        // only what triggerAnim starts, matched by the controller and animation names used there.
        registrar.add(new AnimationController<>(this, "movement", 5, this::movementPredicate));
        registrar.add(new AnimationController<>(this, "attack", 0, state -> PlayState.STOP)
                .triggerableAnim("slam", ANIM_SLAM)
                .triggerableAnim("void_blast", ANIM_VOID_BLAST));
        registrar.add(new AnimationController<>(this, "phase", 0, state -> PlayState.STOP)
                .triggerableAnim("phase1", ANIM_PHASE1)
                .triggerableAnim("phase2", ANIM_PHASE2));
    }

    /**
     * Re-chosen on each evaluation; returning CONTINUE keeps the walk or idle loop running.
     */
    private PlayState movementPredicate(AnimationState<FirstHollowedEntity> state) {
        if (state.isMoving()) {
            state.getController().setAnimation(ANIM_WALK);
        } else {
            state.getController().setAnimation(ANIM_IDLE);
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return animCache; }
}

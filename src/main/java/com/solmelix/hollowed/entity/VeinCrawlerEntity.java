package com.solmelix.hollowed.entity;

import com.solmelix.hollowed.registry.ModSounds;
import com.solmelix.hollowed.registry.ModStatusEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1628;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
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
 * VeinCrawler — a spider-based enemy.
 * <p>
 * A successful hit applies {@link com.solmelix.hollowed.registry.ModStatusEffects#HOLLOWING} to the target.
 * If the target is a player, the crawler enters the attach phase (200 ticks), then mounts the player
 * and drains 1 HP every 20 ticks for up to 200 ticks (drain phase). Hitting the crawler forces it off.
 */
public class VeinCrawlerEntity extends class_1628 implements GeoEntity {

    public static final class_2940<Integer> ATTACK_PHASE =
            class_2945.method_12791(VeinCrawlerEntity.class, class_2943.field_13327);

    private static final int PHASE_NONE      = 0;
    private static final int PHASE_ATTACHING = 1;
    private static final int PHASE_DRAINING  = 2;

    private static final int   ATTACH_ANIM_TICKS     = 200;
    private static final int   DRAIN_INTERVAL_TICKS  = 20;
    private static final float DRAIN_DAMAGE          = 1f;
    private static final int   MAX_DRAIN_TICKS       = 200;
    /** Entity status telling clients that a hit on a non-player landed, so they play the attack animation. */
    private static final byte  ATTACK_STATUS         = 4;

    private static final RawAnimation ANIM_IDLE   = RawAnimation.begin().thenLoop("animation.vein_crawler.idle");
    private static final RawAnimation ANIM_WALK   = RawAnimation.begin().thenLoop("animation.vein_crawler.walk");
    private static final RawAnimation ANIM_ATTACK = RawAnimation.begin().thenPlay("animation.vein_crawler.attach");
    private static final RawAnimation ANIM_DRAIN  = RawAnimation.begin().thenLoop("animation.vein_crawler.drain");
    private static final RawAnimation ANIM_DEATH  = RawAnimation.begin().thenPlay("animation.vein_crawler.death");

    private final AnimatableInstanceCache animCache = GeckoLibUtil.createInstanceCache(this);

    private int attackAnimTicks;

    /** The player this crawler is attaching to or draining. */
    private class_1309 drainTarget;
    private int attachTicks;
    private int drainTicks;

    /** Animation speed multiplier used while walking. */
    private static final double WALK_ANIM_SPEED = 8.0;
    private boolean walking;

    public VeinCrawlerEntity(class_1299<? extends VeinCrawlerEntity> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1628.method_26923()
                .method_26868(class_5134.field_23716, 16.0)
                .method_26868(class_5134.field_23719, 0.4)
                .method_26868(class_5134.field_23721, 2.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(ATTACK_PHASE, PHASE_NONE);
    }

    private int getAttackPhase() { return method_5841().method_12789(ATTACK_PHASE); }
    private void setAttackPhase(int phase) { method_5841().method_12778(ATTACK_PHASE, phase); }

    /**
     * Intercepts melee attacks to apply Hollowing and trigger the perch-and-drain mechanic.
     * Only players can be perched on; all other targets get a plain attack animation.
     * Attacks are blocked while the crawler is already attaching or draining.
     *
     * @param target the entity to attack
     * @return {@code true} if the hit connected
     */
    @Override
    public boolean method_6121(class_1297 target) {
        // While attaching or draining no hit is made, so drainTarget cannot be replaced mid-cycle.
        if (getAttackPhase() != PHASE_NONE) return false;
        boolean success = super.method_6121(target);
        if (success && !method_37908().field_9236 && target instanceof class_1309 living) {
            // Hollowing lasts 200 ticks at amplifier 0 and is applied to every living target, not
            // just players.
            living.method_6092(new class_1293(ModStatusEffects.HOLLOWING, ATTACH_ANIM_TICKS, 0));
            if (living instanceof class_1657) {
                this.drainTarget = living;
                this.attachTicks  = ATTACH_ANIM_TICKS;
                setAttackPhase(PHASE_ATTACHING);
            } else {
                attackAnimTicks = 10;
                // The hit animation plays on the client, which learns of the hit through this status.
                method_37908().method_8421(this, ATTACK_STATUS);
            }
        }
        return success;
    }

    /**
     * Any incoming hit while attaching or draining ends the drain and dismounts the crawler.
     *
     * @param source the damage source
     * @param amount the damage amount
     * @return {@code true} if the damage was dealt
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Damage is applied first. The drain ends only if the hit actually landed and a phase is
        // active.
        boolean hurt = super.method_5643(source, amount);
        if (hurt && !method_37908().field_9236 && getAttackPhase() != PHASE_NONE) {
            endDrain();
        }
        return hurt;
    }

    @Override
    public void method_5711(byte status) {
        if (status == ATTACK_STATUS) attackAnimTicks = 10;
        else super.method_5711(status);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Phases advance only on the server. The client only reads ATTACK_PHASE to pick
        // animations.
        if (method_37908().field_9236) return;

        switch (getAttackPhase()) {
            case PHASE_ATTACHING -> tickAttaching();
            case PHASE_DRAINING  -> tickDraining();
        }
    }

    private void tickAttaching() {
        // Pre-decrement means that, starting from 200, the mount attempt runs on the 200th tick.
        if (--attachTicks > 0) return;

        // If the target died or mounting fails, the attach is abandoned with no drain damage.
        if (drainTarget != null && drainTarget.method_5805() && method_5873(drainTarget, true)) {
            setAttackPhase(PHASE_DRAINING);
            drainTicks = 0;
        } else {
            setAttackPhase(PHASE_NONE);
            drainTarget = null;
        }
    }

    private void tickDraining() {
        // The drain ends if the target is gone or dead, or if the crawler no longer rides it, for
        // example after being dismounted some other way.
        if (drainTarget == null || !drainTarget.method_5805() || method_5854() != drainTarget) {
            endDrain();
            return;
        }

        drainTicks++;
        // Damage lands at drainTicks 20, 40, ... 200. That is ten hits of 1 HP, the last on the
        // tick the drain ends.
        if (drainTicks % DRAIN_INTERVAL_TICKS == 0) {
            drainTarget.method_5643(method_37908().method_48963().method_48831(), DRAIN_DAMAGE);
        }

        if (drainTicks >= MAX_DRAIN_TICKS) {
            endDrain();
        }
    }

    private void endDrain() {
        // Also called from the attaching phase, where the crawler is not riding yet, so only the
        // state is reset.
        if (method_5765()) method_5848();
        setAttackPhase(PHASE_NONE);
        drainTarget = null;
        drainTicks  = 0;
    }

    @Override
    protected class_3414 method_5994() { return ModSounds.VEIN_CRAWLER_AMBIENT; }

    @Override
    protected class_3414 method_6011(class_1282 source) { return ModSounds.VEIN_CRAWLER_HURT; }

    @Override
    protected class_3414 method_6002() { return ModSounds.VEIN_CRAWLER_DEATH; }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar registrar) {
        // The speed handler reads the walking flag that movementPredicate sets. Only plain walking
        // is sped up 8x.
        registrar.add(new AnimationController<>(this, "movement", 5, this::movementPredicate)
                .setAnimationSpeedHandler(s -> s.walking ? WALK_ANIM_SPEED : 1.0));
    }

    private PlayState movementPredicate(AnimationState<VeinCrawlerEntity> state) {
        int phase = getAttackPhase();
        // walking is false during attach, drain or the hit animation, so those play at normal
        // speed.
        walking = phase == PHASE_NONE && attackAnimTicks <= 0 && state.isMoving();

        // The phase checks come first, so the attach and drain animations override any movement
        // animation.
        if (phase == PHASE_ATTACHING) {
            state.getController().setAnimation(ANIM_ATTACK);
        } else if (phase == PHASE_DRAINING) {
            state.getController().setAnimation(ANIM_DRAIN);
        } else if (attackAnimTicks > 0) {
            attackAnimTicks--;
            state.getController().setAnimation(ANIM_ATTACK);
        } else if (walking) {
            state.getController().setAnimation(ANIM_WALK);
        } else {
            state.getController().setAnimation(ANIM_IDLE);
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return animCache; }
}

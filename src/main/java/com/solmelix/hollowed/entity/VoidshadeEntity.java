/*
 * Defines a hostile GeckoLib-animated mob that attacks players, gives way to a light-driven flee
 * goal, and cannot be killed by a single damage call on the server. The flee goal switches a
 * synced FLEEING flag through setFleeing, and clients read that flag in movementPredicate to
 * choose the flee loop over walk or idle. The damage override shrinks any lethal hit so that at
 * least a sliver of health is left, then resets health to maximum.
 */
package com.solmelix.hollowed.entity;

import com.solmelix.hollowed.entity.ai.VoidshadeFleeGoal;
import com.solmelix.hollowed.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1400;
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
 * A Voidshade creature.
 * Hunts players; flees toward darker ground when the light level at its position is too high.
 * Damage can never kill it.
 */
public class VoidshadeEntity extends class_1314 implements GeoEntity {

    /**
     * All three clips loop, and movementPredicate picks one of them on every evaluation.
     */
    private static final RawAnimation ANIM_IDLE = RawAnimation.begin().thenLoop("animation.voidshade.idle");
    private static final RawAnimation ANIM_WALK  = RawAnimation.begin().thenLoop("animation.voidshade.walk");
    private static final RawAnimation ANIM_FLEE  = RawAnimation.begin().thenLoop("animation.voidshade.flee");

    /**
     * One cache per entity instance, handed back to GeckoLib through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animCache = GeckoLibUtil.createInstanceCache(this);

    /** True while the entity is in flee state and light-level seeking is active; synced so clients play the flee loop. */
    private static final class_2940<Boolean> FLEEING =
            class_2945.method_12791(VoidshadeEntity.class, class_2943.field_13323);

    public VoidshadeEntity(class_1299<? extends VoidshadeEntity> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23719, 0.7D)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_23717, 24.0);
    }

    /**
     * Registers FLEEING with default false after the parent's entries; without this, the read in
     * movementPredicate and the write in setFleeing would have no entry to work on.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(FLEEING, false);
    }

    @Override
    protected void method_5959() {
        field_6201.method_6277(0, new class_1347(this));
        // VoidshadeFleeGoal must outrank wander so light-level flee overrides idle movement.
        field_6201.method_6277(1, new VoidshadeFleeGoal(this));
        // Lower numbers take precedence, so when the flee goal at priority 1 starts, it preempts
        // this attack goal at 2 wherever their controls overlap.
        field_6201.method_6277(2, new class_1366(this, 1.0D, false));
        field_6201.method_6277(7, new class_1379(this, 0.6D));
        field_6201.method_6277(8, new class_1361(this, class_1657.class, 12.0f));
        field_6201.method_6277(8, new class_1376(this));
        // Player targeting sits in the separate target selector, apart from the movement goals
        // above.
        field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.VOIDSHADE_AMBIENT;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.VOIDSHADE_HURT;
    }

    /**
     * Always non-lethal - a hit that would kill leaves the entity at 1 health at most,
     * after which its health is restored to full.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Applies only on the server, while alive, and when the hit equals or exceeds current
        // health: with 12 health a 20-point hit becomes 11, leaving 1; with 0.6 health the clamp
        // max(0, -0.4) gives 0.
        if (!this.method_37908().field_9236 && this.method_5805() && amount >= this.method_6032()) {
            float clamped = Math.max(0.0f, this.method_6032() - 1.0f);
            boolean result = super.method_5643(source, clamped);
            // Health goes back to maximum after the parent has handled the reduced hit, whatever
            // that call returned.
            this.method_6033(this.method_6063());
            return result;
        }
        // Client-side calls and non-lethal hits pass through unchanged.
        return super.method_5643(source, amount);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar registrar) {
        // The controller named movement blends between clips over 5 ticks, and that name is the
        // one triggerAnim calls address.
        registrar.add(new AnimationController<>(this, "movement", 5, this::movementPredicate));
    }

    private PlayState movementPredicate(AnimationState<VoidshadeEntity> state) {
        // The synced flag is checked first, so the flee clip wins even while the entity is moving;
        // clients learn the flee goal's state only through this tracked value.
        if (method_5841().method_12789(FLEEING)) {
            state.getController().setAnimation(ANIM_FLEE);
        } else if (state.isMoving()) {
            state.getController().setAnimation(ANIM_WALK);
        } else {
            state.getController().setAnimation(ANIM_IDLE);
        }
        return PlayState.CONTINUE;
    }

    /**
     * Called by the flee goal when it starts and when it stops; the tracked value carries the
     * state to clients for the animation predicate.
     */
    public void setFleeing(boolean fleeing) {
        method_5841().method_12778(FLEEING, fleeing);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animCache;
    }
}

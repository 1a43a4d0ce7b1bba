/*
 * Hostile melee mob that sets its attributes, goals, sounds and one movement animation controller.
 * Goal setup includes AlertAlliesGoal next to the melee and look-around goals. The target setter
 * is overridden so the spot sound plays, on the server only, when the mob goes from having no
 * target to having one.
 */
package com.solmelix.hollowed.entity;

import com.solmelix.hollowed.entity.ai.AlertAlliesGoal;
import com.solmelix.hollowed.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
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
 * Hollowed Wanderer — hostile melee enemy.
 * <p>
 * When it acquires a target after having none it plays the spot sound;
 * {@link com.solmelix.hollowed.entity.ai.AlertAlliesGoal} handles nearby group alerts.
 */
public class HollowedWandererEntity extends class_1588 implements GeoEntity {

    private static final RawAnimation ANIM_IDLE = RawAnimation.begin().thenLoop("animation.hollowed_wanderer.idle");
    private static final RawAnimation ANIM_WALK = RawAnimation.begin().thenLoop("animation.hollowed_wanderer.walk");

    private final AnimatableInstanceCache animCache = GeckoLibUtil.createInstanceCache(this);

    public HollowedWandererEntity(class_1299<? extends HollowedWandererEntity> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        // Starts from the base attribute set returned by method_26918 and overrides five of its
        // values.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 24.0)
                .method_26868(class_5134.field_23719, 0.18)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_23717, 32.0)
                .method_26868(class_5134.field_23724, 2.0);
    }

    @Override
    protected void method_5959() {
        // The selector goes by the priority numbers, not the order of these calls, so
        // AlertAlliesGoal at 2 ranks just below the melee goal at 1, even though it is added last.
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(1, new class_1366(this, 1.0, false));
        field_6201.method_6277(7, new class_1379(this, 0.6));
        field_6201.method_6277(8, new class_1361(this, class_1657.class, 12.0f));
        field_6201.method_6277(8, new class_1376(this));
        field_6201.method_6277(2, new AlertAlliesGoal(this));

        // Player targeting is registered on the separate target selector at priority 1.
        field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    protected class_3414 method_5994() { return ModSounds.WANDERER_AMBIENT; }

    @Override
    protected class_3414 method_6011(class_1282 source) { return ModSounds.WANDERER_HURT; }

    @Override
    protected class_3414 method_6002() { return ModSounds.WANDERER_DEATH; }

    @Override
    public void method_5980(class_1309 target) {
        // Read before super, because afterwards method_5968 already returns the new target.
        boolean hadTarget = method_5968() != null;
        super.method_5980(target);

        // Switching from one target to another, or clearing the target with null, plays nothing;
        // only the change from none to some does.
        if (!hadTarget && target != null && !method_37908().field_9236) {
            method_5783(ModSounds.WANDERER_SPOT, 1f, 1f);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar registrar) {
        // Only one controller, blending over 5 ticks, since this mob has no triggered attack
        // animations.
        registrar.add(new AnimationController<>(this, "movement", 5, this::movementPredicate));
    }

    /**
     * Loops walk while moving and idle otherwise; returning CONTINUE keeps the controller active.
     */
    private PlayState movementPredicate(AnimationState<HollowedWandererEntity> state) {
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

package com.solmelix.hollowed.entity;

import com.solmelix.hollowed.entity.ai.WatcherMoveGoal;
import com.solmelix.hollowed.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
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
 * An endless pursuer of players. Walks toward the nearest player and is frozen by its
 * {@link WatcherMoveGoal} whenever a nearby player is looking at it - so it advances only
 * while nobody is looking at it.
 *
 * <p>On contacting a player (1.5-block reach) it deals 1000 flat mob-attack damage - enough
 * to be lethal from full health in a single hit.
 */
public class WatcherEntity extends class_1314 implements GeoEntity {

    private static final RawAnimation ANIM_IDLE = RawAnimation.begin().thenLoop("animation.the_watcher.idle");
    private static final RawAnimation ANIM_WALK = RawAnimation.begin().thenLoop("animation.the_watcher.walk");
    /**
     * thenPlay rather than thenLoop, so the animation runs once per trigger.
     */
    private static final RawAnimation ANIM_SEEN = RawAnimation.begin().thenPlay("animation.the_watcher.seen");

    private final AnimatableInstanceCache animCache = GeckoLibUtil.createInstanceCache(this);

    public WatcherEntity(class_1299<? extends WatcherEntity> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        // No attack damage is set. The contact strike uses a fixed amount in WatcherMoveGoal.
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 50.0)
                .method_26868(class_5134.field_23719, 0.6)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
        // Only two goals are registered and there are no target goals. All chasing and striking is
        // done inside WatcherMoveGoal.
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(1, new WatcherMoveGoal(this));
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.WATCHER_HURT;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar registrar) {
        // "seen" is registered as a one-shot triggerable so WatcherMoveGoal can fire it when the
        // Watcher freezes. The predicate below keeps choosing walk or idle.
        registrar.add(new AnimationController<>(this, "movement", 5, this::movementPredicate)
                .triggerableAnim("seen", ANIM_SEEN));
    }

    private PlayState movementPredicate(AnimationState<WatcherEntity> state) {
        if (state.isMoving()) {
            state.getController().setAnimation(ANIM_WALK);
        } else {
            state.getController().setAnimation(ANIM_IDLE);
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animCache;
    }
}

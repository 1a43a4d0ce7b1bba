// Stand-in for GeckoLib's GeoEntity: an animated entity; a triggered animation goes to its named controller.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;

public interface GeoEntity {
    void registerControllers(AnimatableManager.ControllerRegistrar registrar);

    AnimatableInstanceCache getAnimatableInstanceCache();

    default void triggerAnim(String controllerName, String animName) {
        AnimationController<?> controller = getAnimatableInstanceCache().controllers().get(controllerName);
        if (controller != null) controller.tryTriggerAnimation(animName);
    }
}

// Stand-in for GeckoLib's AnimatableInstanceCache: the animatable's controllers, built once on first use.
package software.bernie.geckolib.animatable.instance;

import java.util.Map;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;

/**
 * Unlike GeckoLib's abstract cache with a manager per id, this stub keeps one controller map.
 */
public class AnimatableInstanceCache {
    private final GeoEntity animatable;
    private AnimatableManager.ControllerRegistrar registrar;

    public AnimatableInstanceCache(GeoEntity animatable) {
        this.animatable = animatable;
    }

    public Map<String, AnimationController<?>> controllers() {
        if (registrar == null) {
            registrar = new AnimatableManager.ControllerRegistrar();
            animatable.registerControllers(registrar);
        }
        return registrar.controllers;
    }
}

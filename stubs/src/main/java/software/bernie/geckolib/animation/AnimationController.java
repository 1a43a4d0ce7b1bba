// Stand-in for GeckoLib's AnimationController: picks its animation each frame through its handler; plays triggered ones.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import software.bernie.geckolib.animatable.GeoEntity;

public class AnimationController<T extends GeoEntity> {
    public final String name;
    private final T animatable;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    private Function<T, Double> speedHandler = a -> 1.0;
    private RawAnimation animation, triggered;
    private double speed = 1;

    /**
     * transitionTicks is ignored, so animations switch at once instead of blending as in GeckoLib.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.handler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerable.put(name, animation);
        return this;
    }

    public AnimationController<T> setAnimationSpeedHandler(Function<T, Double> speedHandler) {
        this.speedHandler = speedHandler;
        return this;
    }

    public void setAnimation(RawAnimation animation) {
        this.animation = animation;
    }

    public void tryTriggerAnimation(String name) {
        if (triggerable.containsKey(name)) triggered = triggerable.get(name);
    }

    /** One frame: a triggered animation plays once, else the handler's choice while it continues. */
    public RawAnimation process(boolean moving) {
        PlayState state = handler.handle(new AnimationState<>(animatable, moving, this));
        speed = speedHandler.apply(animatable);
        // A triggered animation lasts one call here; GeckoLib plays it to its end.
        if (triggered != null) {
            animation = triggered;
            triggered = null;
        } else if (state == PlayState.STOP) {
            animation = null;
        }
        return animation;
    }

    public RawAnimation getCurrentAnimation() { return animation; }
    public double getAnimationSpeed() { return speed; }

    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }
}

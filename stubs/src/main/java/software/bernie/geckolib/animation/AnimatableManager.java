// Stand-in for GeckoLib's AnimatableManager and its ControllerRegistrar.
package software.bernie.geckolib.animation;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnimatableManager {
    public static class ControllerRegistrar {
        public final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

        /**
         * Takes one controller; GeckoLib's add takes several.
         */
        public ControllerRegistrar add(AnimationController<?> controller) {
            controllers.put(controller.name, controller);
            return this;
        }
    }
}

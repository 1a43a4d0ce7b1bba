// Stand-in for GeckoLib's RawAnimation: animation names in order.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
    public final List<String> names = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    /**
     * Stores no loop type; GeckoLib's also records looping.
     */
    public RawAnimation thenLoop(String name) {
        names.add(name);
        return this;
    }

    public RawAnimation thenPlay(String name) {
        names.add(name);
        return this;
    }

    @Override
    public String toString() {
        return String.join(", ", names);
    }
}

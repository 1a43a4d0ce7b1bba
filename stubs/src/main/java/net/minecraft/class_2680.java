// Stand-in for Minecraft's BlockState (class_2680): solid, or open space.
package net.minecraft;

public record class_2680(boolean solid) {
    public boolean method_26212(class_1922 world, class_2338 pos) { return solid; }
}

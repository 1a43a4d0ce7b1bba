// Stand-in for Minecraft's BlockView (class_1922): what can read blocks.
package net.minecraft;

public interface class_1922 {
}

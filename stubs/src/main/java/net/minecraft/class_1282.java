// Stand-in for Minecraft's DamageSource (class_1282): its kind and attacker, if any.
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
}

// Stand-in for Minecraft's EntityAttribute (class_1320): a name and the value used where a type sets none.
package net.minecraft;

public record class_1320(String name, double fallback) {
}

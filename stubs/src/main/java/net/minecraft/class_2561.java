// Stand-in for Minecraft's Text (class_2561): holds a translation key.
package net.minecraft;

public record class_2561(String getString) {
}

// Stand-in for Minecraft's ItemGroup (class_1761), known here only by its key.
package net.minecraft;

public class class_1761 {
}

// Stand-in for Minecraft's SpawnLocation (class_9168).
package net.minecraft;

public interface class_9168 {
}

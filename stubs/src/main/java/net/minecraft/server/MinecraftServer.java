// Stand-in for Minecraft's MinecraftServer: handed to Fabric's JOIN listeners.
package net.minecraft.server;

public class MinecraftServer {
}

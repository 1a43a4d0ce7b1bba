// Stand-in for Minecraft's ClientPlayerEntity (class_746): the local client's player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1937 clientWorld) {
        super(clientWorld);
    }
}

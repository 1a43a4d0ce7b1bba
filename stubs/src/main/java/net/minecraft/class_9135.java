// Stand-in for Minecraft's PacketCodecs (class_9135).
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_9129, Integer> field_49675 = class_9139.of(class_9129::readInt, class_9129::writeInt);
}

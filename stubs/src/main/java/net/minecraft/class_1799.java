// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

public record class_1799(class_1935 item) {
    public static final class_1799 field_8037 = new class_1799(null);
}

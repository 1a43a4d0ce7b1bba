// Stand-in for Minecraft's BossBar (class_1259) with its Color (class_1260) and Style (class_1261).
package net.minecraft;

public class class_1259 {
    public enum class_1260 {
        field_5783
    }

    public enum class_1261 {
        field_5795
    }
}

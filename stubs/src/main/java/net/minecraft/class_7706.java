// Stand-in for Minecraft's ItemGroups (class_7706): keys of the creative tabs the mod fills.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_41062 = key("ingredients");
    public static final class_5321<class_1761> field_40205 = key("spawn_eggs");

    private static class_5321<class_1761> key(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", path));
    }
}

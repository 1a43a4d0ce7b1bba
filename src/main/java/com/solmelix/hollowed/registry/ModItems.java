/*
 * Registers one plain item and five spawn eggs in the item registry, then adds them to two
 * creative tabs through Fabric item group events. Each egg is built around an entity type from
 * ModEntities, which must already be assigned when this runs, or the egg holds null.
 */
package com.solmelix.hollowed.registry;

import com.solmelix.hollowed.HollowedMod;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ModItems {

    public static class_1792 HOLLOWED_ESSENCE;

    /**
     * Filled by register, in the same order as the entity types they spawn.
     */
    public static class_1826 HOLLOWED_WANDERER_SPAWN_EGG;
    public static class_1826 VEIN_CRAWLER_SPAWN_EGG;
    public static class_1826 WATCHER_SPAWN_EGG;
    public static class_1826 VOIDSHADE_SPAWN_EGG;
    public static class_1826 FIRST_HOLLOWED_SPAWN_EGG;

    private ModItems() {
    }

    public static void register() {
        // method_10230 returns the value it registered, so the field holds the same instance the
        // registry has.
        HOLLOWED_ESSENCE = class_2378.method_10230(class_7923.field_41178,
                HollowedMod.id("hollowed_essence"), new class_1792(new class_1792.class_1793()));

        // The two hex ints after the entity type are the egg's two colors. Underscores are only
        // digit separators, so 0x11_00_14 equals 0x110014.
        HOLLOWED_WANDERER_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178,
                HollowedMod.id("hollowed_wanderer_spawn_egg"),
                new class_1826(ModEntities.HOLLOWED_WANDERER, 0x11_00_14, 0x8B_2F_C9, new class_1792.class_1793()));

        VEIN_CRAWLER_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178,
                HollowedMod.id("vein_crawler_spawn_egg"),
                new class_1826(ModEntities.VEIN_CRAWLER, 0x1A_1A_1A, 0x5C_2D_91, new class_1792.class_1793()));

        WATCHER_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178,
                HollowedMod.id("the_watcher_spawn_egg"),
                new class_1826(ModEntities.WATCHER, 0x0D_0D_0D, 0xE8_E8_E8, new class_1792.class_1793()));

        VOIDSHADE_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178,
                HollowedMod.id("voidshade_spawn_egg"),
                new class_1826(ModEntities.VOIDSHADE, 0x2B_10_33, 0x00_00_00, new class_1792.class_1793()));

        FIRST_HOLLOWED_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178,
                HollowedMod.id("first_hollowed_spawn_egg"),
                new class_1826(ModEntities.FIRST_HOLLOWED, 0x1A_00_1F, 0xB0_1A_DB, new class_1792.class_1793()));

        // The lambdas read the static fields when the tab contents are built, not when the
        // listener is added. The fields are assigned above, before either listener is registered.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                .register(entries -> entries.method_45421(HOLLOWED_ESSENCE));

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
                .register(entries -> {
                    // Eggs appear in the tab in the order of these calls.
                    entries.method_45421(HOLLOWED_WANDERER_SPAWN_EGG);
                    entries.method_45421(VEIN_CRAWLER_SPAWN_EGG);
                    entries.method_45421(WATCHER_SPAWN_EGG);
                    entries.method_45421(VOIDSHADE_SPAWN_EGG);
                    entries.method_45421(FIRST_HOLLOWED_SPAWN_EGG);
                });
    }
}

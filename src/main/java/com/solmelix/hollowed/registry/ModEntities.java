/*
 * Builds five entity types, registers each under the mod's namespace, and pairs each one with its
 * default attributes from that entity class's createAttributes. The static fields stay null until
 * register runs. ModItems reads them when it builds its spawn eggs, so this register must be
 * called before ModItems.register. The Wanderer's spawn predicate reads the per-world stage from
 * HollowStageManager on each attempt.
 */
package com.solmelix.hollowed.registry;

import com.solmelix.hollowed.HollowedMod;
import com.solmelix.hollowed.entity.FirstHollowedEntity;
import com.solmelix.hollowed.entity.HollowedWandererEntity;
import com.solmelix.hollowed.entity.VeinCrawlerEntity;
import com.solmelix.hollowed.entity.VoidshadeEntity;
import com.solmelix.hollowed.entity.WatcherEntity;
import com.solmelix.hollowed.stage.HollowStageManager;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;

/** Registers the mod's mobs and their attributes. Only the Hollowed Wanderer gets a natural spawn rule here. */
public final class ModEntities {

    /**
     * Assigned only inside register. Anything read earlier, such as by a spawn egg constructor,
     * sees null.
     */
    public static class_1299<HollowedWandererEntity> HOLLOWED_WANDERER;
    public static class_1299<VeinCrawlerEntity> VEIN_CRAWLER;
    public static class_1299<WatcherEntity> WATCHER;
    public static class_1299<VoidshadeEntity> VOIDSHADE;
    public static class_1299<FirstHollowedEntity> FIRST_HOLLOWED;

    private ModEntities() {
    }

    /**
     * All five builders chain the same calls. Only the two floats and the first int differ per
     * mob. The First Hollowed passes 64 where the others pass 48.
     */
    public static void register() {
        // --- Hollowed Wanderer: spawns on the ground in the dark, only from Stage 2 on ---
        HOLLOWED_WANDERER = reg("hollowed_wanderer",
                class_1299.class_1300.method_5903(HollowedWandererEntity::new, class_1311.field_6302)
                        .method_17687(0.6f, 1.95f).method_27299(48).method_27300(3));
        // Each type gets its attribute set right after it is created. The same pairing repeats for
        // every mob below.
        FabricDefaultAttributeRegistry.register(HOLLOWED_WANDERER, HollowedWandererEntity.createAttributes());
        // The predicate runs for each natural spawn attempt. It reads the stage from the server
        // world that method_8410 returns. At stage 1 the && short-circuits and the spawn is
        // refused without checking the position. From stage 2 on, class_1588's own position check
        // decides.
        class_1317.method_20637(HOLLOWED_WANDERER, class_9169.field_48745,
                class_2902.class_2903.field_13197,
                (type, world, reason, pos, random) ->
                        HollowStageManager.getStage(world.method_8410()) >= 2
                        && class_1588.method_20679(world, pos, random));

        // --- Vein Crawler ---
        VEIN_CRAWLER = reg("vein_crawler",
                class_1299.class_1300.method_5903(VeinCrawlerEntity::new, class_1311.field_6302)
                        .method_17687(1.4f, 0.9f).method_27299(48).method_27300(3));
        FabricDefaultAttributeRegistry.register(VEIN_CRAWLER, VeinCrawlerEntity.createAttributes());

        // --- The Watcher ---
        WATCHER = reg("the_watcher",
                class_1299.class_1300.method_5903(WatcherEntity::new, class_1311.field_6302)
                        .method_17687(0.8f, 2.2f).method_27299(48).method_27300(3));
        FabricDefaultAttributeRegistry.register(WATCHER, WatcherEntity.createAttributes());

        // --- Voidshade ---
        VOIDSHADE = reg("voidshade",
                class_1299.class_1300.method_5903(VoidshadeEntity::new, class_1311.field_6302)
                        .method_17687(0.7f, 1.3f).method_27299(48).method_27300(3));
        FabricDefaultAttributeRegistry.register(VOIDSHADE, VoidshadeEntity.createAttributes());

        // --- The First Hollowed ---
        FIRST_HOLLOWED = reg("first_hollowed",
                class_1299.class_1300.method_5903(FirstHollowedEntity::new, class_1311.field_6302)
                        .method_17687(1.4f, 3.6f).method_27299(64).method_27300(3));
        // The First Hollowed has no spawn restriction registered here, like the other three after
        // the Wanderer.
        FabricDefaultAttributeRegistry.register(FIRST_HOLLOWED, FirstHollowedEntity.createAttributes());
    }

    /**
     * Builds a namespaced registry key, builds the type from the builder, then registers it under
     * that key. It returns the registered type so the caller can store it in its field.
     */
    private static <T extends class_1297> class_1299<T> reg(String name, class_1299.class_1300<T> builder) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, HollowedMod.id(name));
        // The builder gets only the bare name. The namespaced id lives in the key built on the
        // line above.
        class_1299<T> type = builder.method_5905(name);
        return class_2378.method_39197(class_7923.field_41177, key, type);
    }
}

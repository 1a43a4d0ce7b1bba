/*
 * Loads the mod through its entrypoints and checks what they register: the hollowing effect, 14
 * sounds, five entity types with attributes and renderers, creative-tab entries, one HUD listener,
 * the stage packet's route to the client, and an empty data generator pack.
 */
package com.solmelix.hollowed;

import static org.junit.jupiter.api.Assertions.*;

import com.solmelix.hollowed.client.stage.ClientHollowStage;
import com.solmelix.hollowed.network.SyncHollowStagePacket;
import com.solmelix.hollowed.registry.ModEntities;
import com.solmelix.hollowed.registry.ModItems;
import com.solmelix.hollowed.registry.ModStatusEffects;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1299;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void entrypointsRegisterTheModsContent() throws Exception {
        // Calling player() loads the mod first, so the registries and events read below are
        // already filled.
        var player = TestHost.player();
        assertSame(ModStatusEffects.HOLLOWING.value(), class_7923.field_41174.get(HollowedMod.id("hollowing")));
        assertEquals(14, class_7923.field_41172.entries().keySet().stream().filter(id -> id.namespace().equals("hollowed")).count());

        List<class_1299<?>> types = List.of(ModEntities.HOLLOWED_WANDERER, ModEntities.VEIN_CRAWLER, ModEntities.WATCHER,
                ModEntities.VOIDSHADE, ModEntities.FIRST_HOLLOWED);
        List<String> names = List.of("hollowed_wanderer", "vein_crawler", "the_watcher", "voidshade", "first_hollowed");
        // Types and names are parallel lists of five, so index i pairs a type with its registry
        // path.
        for (int i = 0; i < 5; i++) {
            assertSame(types.get(i), class_7923.field_41177.get(HollowedMod.id(names.get(i))));
            assertNotNull(types.get(i).attributes, names.get(i));
            assertNotNull(EntityRendererRegistry.get(types.get(i)), names.get(i));
        }
        assertEquals(List.of(ModItems.HOLLOWED_ESSENCE), ItemGroupEvents.entries(class_7706.field_41062));
        assertEquals(List.of(ModItems.HOLLOWED_WANDERER_SPAWN_EGG, ModItems.VEIN_CRAWLER_SPAWN_EGG, ModItems.WATCHER_SPAWN_EGG,
                ModItems.VOIDSHADE_SPAWN_EGG, ModItems.FIRST_HOLLOWED_SPAWN_EGG), ItemGroupEvents.entries(class_7706.field_40205));
        // Each egg's entity type, taken in tab order, must equal the types list, so eggs and types
        // pair in the same order.
        assertEquals(types, ItemGroupEvents.entries(class_7706.field_40205).stream()
                .map(egg -> ((net.minecraft.class_1826) egg).type).toList());

        assertEquals(1, HudRenderCallback.EVENT.listeners().size());
        // A payload sent from the server side must arrive in the client's stage store, which needs
        // both the payload type and the client receiver to be registered.
        ServerPlayNetworking.send(player, new SyncHollowStagePacket(3));
        assertEquals(3, ClientHollowStage.get());

        FabricDataGenerator generator = new FabricDataGenerator();
        // Runs every fabric-datagen entrypoint. The mod's entrypoint creates exactly one pack and
        // adds no providers to it.
        Main.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(d -> d.onInitializeDataGenerator(generator));
        assertEquals(1, generator.packs.size());
        assertTrue(generator.packs.get(0).providers.isEmpty());
    }
}

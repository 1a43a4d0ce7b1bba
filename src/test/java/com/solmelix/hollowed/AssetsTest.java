/*
 * Checks that each of the five mob types spawns and renders through its registered renderer,
 * before and after a one-block move and after each animation it can trigger. It also checks that
 * every registered sound has a key in the mod's sounds.json.
 */
package com.solmelix.hollowed;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmelix.hollowed.registry.ModEntities;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.GeoEntity;

class AssetsTest {
    @Test
    void everyMobRendersWithItsAnimationsAndEverySoundHasAnEntry() throws Exception {
        class_3218 world = TestHost.player().method_51469();
        // Triggered animations by registry path, each written as controller:animation, so
        // "attack:slam" splits into controller "attack" and animation "slam". Types missing from
        // this map get an empty list below and render only the two plain frames.
        Map<String, List<String>> triggered = Map.of("the_watcher", List.of("movement:seen"),
                "first_hollowed", List.of("attack:slam", "attack:void_blast", "phase:phase1", "phase:phase2"));
        for (var type : List.of(ModEntities.HOLLOWED_WANDERER, ModEntities.VEIN_CRAWLER, ModEntities.WATCHER,
                ModEntities.VOIDSHADE, ModEntities.FIRST_HOLLOWED)) {
            class_1297 mob = TestHost.spawn(world, type, 300, 300);
            TestHost.render((class_1297 & GeoEntity) mob);
            mob.setPos(301, 0, 300);
            TestHost.render((class_1297 & GeoEntity) mob);
            for (String trigger : triggered.getOrDefault(class_7923.field_41177.getId(type).path(), List.of())) {
                ((GeoEntity) mob).triggerAnim(trigger.split(":")[0], trigger.split(":")[1]);
                TestHost.render((class_1297 & GeoEntity) mob);
            }
        }
        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/assets/hollowed/sounds.json"))).getAsJsonObject();
        // The sound registry must hold exactly 14 entries. Each id is matched by its path alone,
        // so the namespace is not compared.
        assertEquals(14, class_7923.field_41172.entries().size());
        class_7923.field_41172.entries().keySet().forEach(id -> assertTrue(sounds.has(id.path()), id.toString()));
    }
}

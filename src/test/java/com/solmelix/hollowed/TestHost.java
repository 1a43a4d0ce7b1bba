package com.solmelix.hollowed;

import java.util.HashMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5617;
import net.minecraft.client.main.Main;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.util.Color;

/** Loads the mod once per JVM from fabric.mod.json, as Main does, and sets up scenes. */
final class TestHost {
    private static boolean loaded;

    static synchronized void load() throws Exception {
        if (!loaded) Main.load();
        loaded = true;
    }

    /** A new world whose joined player, at 0 0 0, is the local client's. */
    static class_3222 player() throws Exception {
        load();
        return Main.openWorld(new HashMap<>());
    }

    static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type, double x, double z) {
        T mob = type.method_5883(world);
        mob.setPos(x, 0, z);
        world.method_8649(mob);
        return mob;
    }

    static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    /** Renders one frame of the entity through the renderer that the client entrypoint registered. */
    @SuppressWarnings("unchecked")
    static <T extends class_1297 & GeoEntity> Color render(T entity) {
        class_5617<T> factory = EntityRendererRegistry.get((class_1299<T>) entity.getType());
        return ((GeoEntityRenderer<T>) factory.create(new class_5617.class_5618())).render(entity, 1f);
    }

    static String animation(GeoEntity entity, String controller) {
        return entity.getAnimatableInstanceCache().controllers().get(controller).getCurrentAnimation().names.get(0);
    }
}

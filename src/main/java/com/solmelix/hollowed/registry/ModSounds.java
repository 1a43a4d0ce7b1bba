/*
 * Registers fourteen sound events in the sound registry and keeps each one in a static field. The
 * fields stay null until register runs.
 */
package com.solmelix.hollowed.registry;

import com.solmelix.hollowed.HollowedMod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * Custom sound events, registered under the mod's namespace with the given path as id.
 */
public final class ModSounds {

    public static class_3414 WANDERER_AMBIENT;
    public static class_3414 WANDERER_SPOT;
    public static class_3414 WANDERER_HURT;
    public static class_3414 WANDERER_DEATH;
    public static class_3414 HOLLOWING_WHISPER;
    public static class_3414 VEIN_CRAWLER_AMBIENT;
    public static class_3414 VEIN_CRAWLER_HURT;
    public static class_3414 VEIN_CRAWLER_DEATH;
    public static class_3414 WATCHER_HURT;
    public static class_3414 VOIDSHADE_AMBIENT;
    public static class_3414 VOIDSHADE_HURT;
    public static class_3414 FIRST_HOLLOWED_AMBIENT;
    public static class_3414 FIRST_HOLLOWED_HURT;
    public static class_3414 FIRST_HOLLOWED_DEATH;

    private ModSounds() {}

    public static void register() {
        WANDERER_AMBIENT = reg("mob.hollowed_wanderer.ambient");
        WANDERER_SPOT = reg("mob.hollowed_wanderer.spot");
        WANDERER_HURT = reg("mob.hollowed_wanderer.hurt");
        WANDERER_DEATH = reg("mob.hollowed_wanderer.death");
        HOLLOWING_WHISPER = reg("effect.hollowing.whisper");
        VEIN_CRAWLER_AMBIENT = reg("mob.vein_crawler.ambient");
        VEIN_CRAWLER_HURT = reg("mob.vein_crawler.hurt");
        VEIN_CRAWLER_DEATH = reg("mob.vein_crawler.death");
        // The Watcher gets only a hurt sound, and Voidshade has ambient and hurt but no death
        // sound.
        WATCHER_HURT = reg("mob.the_watcher.hurt");
        VOIDSHADE_AMBIENT = reg("mob.voidshade.ambient");
        VOIDSHADE_HURT = reg("mob.voidshade.hurt");
        FIRST_HOLLOWED_AMBIENT = reg("mob.first_hollowed.ambient");
        FIRST_HOLLOWED_HURT = reg("mob.first_hollowed.hurt");
        FIRST_HOLLOWED_DEATH = reg("mob.first_hollowed.death");
    }

    /**
     * The same namespaced id serves as both the registry entry name and the sound event's own id,
     * so the two always match. The dotted path is used unchanged.
     */
    private static class_3414 reg(String name) {
        class_2960 id = HollowedMod.id(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}

/*
 * Registers the single Hollowing effect and stores the registry holder returned by method_47985,
 * not the bare effect.
 */
package com.solmelix.hollowed.registry;

import com.solmelix.hollowed.HollowedMod;
import com.solmelix.hollowed.effect.HollowingStatusEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class ModStatusEffects {

    public static class_6880<class_1291> HOLLOWING;

    private ModStatusEffects() {
    }

    /**
     * HOLLOWING stays null until this runs.
     */
    public static void register() {
        // Dark void color (0x2B_10_33)
        HOLLOWING = class_2378.method_47985(class_7923.field_41174,
                HollowedMod.id("hollowing"), new HollowingStatusEffect(class_4081.field_18272, 0x2B_10_33));
    }
}

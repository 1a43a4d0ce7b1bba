package com.solmelix.hollowed.effect;

import com.solmelix.hollowed.registry.ModStatusEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

/**
 * Status effect for the Hollowing infection mechanic.
 * <p>
 * The amplifier represents infection progress and rises on every effect update
 * until it reaches {@link #MAX_INTENSITY}, at which point the entity takes damage
 * and the effect is removed.
 */
public class HollowingStatusEffect extends class_1291 {

    /** Amplifier value at which the effect deals its final damage and ends. */
    public static final int MAX_INTENSITY = 100;

    /** How much the amplifier increases per effect update. */
    private static final int INTENSITY_STEP = 5;

    /** Ticks between effect updates. */
    private static final int TICK_INTERVAL = 20;

    /** Duration in ticks of the effect reapplied after each amplifier step. */
    private static final int REAPPLY_DURATION = 40;

    public HollowingStatusEffect(class_4081 category, int color) {
        super(category, color);
    }

    /**
     * Called on each effect update.
     * Increases the amplifier by {@value #INTENSITY_STEP}, capped at {@value #MAX_INTENSITY}.
     * Once the amplifier has reached {@value #MAX_INTENSITY}, the entity takes damage and the effect is removed (server side).
     */
    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        // At the cap, the server deals 2 damage and removes the effect. The client side only
        // returns true.
        if (amplifier >= MAX_INTENSITY) {
            if (!entity.method_37908().field_9236) {
                entity.method_5643(entity.method_37908().method_48963().method_48831(), 2.0f);
                entity.method_6016(ModStatusEffects.HOLLOWING);
            }
            return true;
        }
        // From amplifier 0 the steps run 5, 10, ... 100, so the final hit comes after 20 updates.
        // min keeps an off-step amplifier from passing 100.
        int next = Math.min(amplifier + INTENSITY_STEP, MAX_INTENSITY);
        // The fresh 40-tick duration outlasts the 20-tick update interval, so the effect stays
        // active until the next step.
        entity.method_6092(new class_1293(ModStatusEffects.HOLLOWING, REAPPLY_DURATION, next));
        return true;
    }

    /**
     * Controls when a game tick should be applied to this effect:
     * once every {@value #TICK_INTERVAL} ticks of remaining duration.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration % TICK_INTERVAL == 0;
    }
}

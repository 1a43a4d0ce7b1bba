// Stand-in for Minecraft's LivingEntity (class_1309): attributes, health, damage and death, status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private float health;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        health = method_6063();
    }

    public double attribute(class_6880<class_1320> attribute) {
        return type.attributes == null ? attribute.value().fallback()
                : type.attributes.values.getOrDefault(attribute, attribute.value().fallback());
    }

    public float method_6032() { return health; }
    public float method_6063() { return (float) attribute(class_5134.field_23716); }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }

    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Each hit subtracts its full amount, with no hurt cooldown or armor as in Minecraft.
        if (world.field_9236 || !method_5805()) return false;
        method_6033(health - amount);
        class_1937.LOG.info("{} takes {} {} damage, health {}", this, amount, source.name(), health);
        if (health > 0) {
            playSoundOf(method_6011(source));
        } else {
            playSoundOf(method_6002());
            class_1937.LOG.info("{} dies", this);
            remove();
        }
        return true;
    }

    private void playSoundOf(class_3414 sound) {
        if (sound != null) method_5783(sound, 1f, 1f);
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 running = effects.get(effect.method_5579());
        if (running == null) {
            class_1937.LOG.info("{} gets {}", this, effect);
            effects.put(effect.method_5579(), effect);
        } else if (effect.method_5578() > running.amplifier
                || effect.method_5578() == running.amplifier && effect.method_5584() > running.duration) {
            running.amplifier = effect.method_5578();
            running.duration = effect.method_5584();
        }
        // Returns true even when the running effect is kept unchanged; Minecraft returns false
        // then.
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
    public boolean method_6016(class_6880<class_1291> effect) {
        class_1937.LOG.info("{} loses {}", this, class_7923.field_41174.getId(effect.value()));
        return effects.remove(effect) != null;
    }
    public Map<class_6880<class_1291>, class_1293> effects() { return effects; }

    @Override
    public void method_5773() {
        super.method_5773();
        for (class_1293 e : new ArrayList<>(effects.values())) {
            class_1291 effect = e.method_5579().value();
            if (effect.method_5552(e.duration, e.amplifier) && !effect.method_5572(this, e.amplifier)) {
                effects.remove(e.method_5579());
            }
            if (effects.get(e.method_5579()) == e && --e.duration <= 0) effects.remove(e.method_5579());
        }
    }
}

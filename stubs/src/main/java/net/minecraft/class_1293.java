// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect, its remaining duration and amplifier.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> effect;
    int duration, amplifier;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() { return effect; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }

    @Override
    public String toString() {
        // Minecraft's toString uses the effect's translation key and another layout.
        return class_7923.field_41174.getId(effect.value()) + " amplifier " + amplifier + ", " + duration + " ticks";
    }
}

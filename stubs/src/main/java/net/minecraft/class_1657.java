// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1657 {
    private final class_1937 world;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();

    public class_1657(class_1937 world) {
        this.world = world;
    }

    /**
     * Empty here, unlike Minecraft, where a tick runs the player's per-tick updates.
     */
    public void tick() {
    }

    public class_1937 method_37908() {
        return world;
    }

    public void equip(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, new class_1799(null));
    }

    public void method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
    }
}

// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    final Map<class_5321<class_1887>, Integer> enchantments = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /**
     * Empty only for a null item; Minecraft's also treats air and a count below one as empty.
     */
    public boolean method_7960() {
        return item == null;
    }

    public class_1792 method_7909() {
        return item;
    }

    public <T> void set(class_9331<T> type, T value) {
        components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    public void enchant(class_5321<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }
}

// Stand-in for Minecraft's Enchantments.
package net.minecraft;

public class class_1893 {
    public static final class_5321<class_1887> field_9111 = of("protection"),
            field_9095 = of("fire_protection"),
            field_9107 = of("blast_protection");

    /**
     * Keys carry a null registry here; Minecraft's name the enchantment registry.
     */
    private static class_5321<class_1887> of(String path) {
        return new class_5321<>(null, class_2960.method_60655("minecraft", path));
    }
}

// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5918 = of("fire_resistance"),
            field_5923 = of("water_breathing"),
            field_5907 = of("resistance"),
            field_5925 = of("night_vision"),
            field_5924 = of("regeneration"),
            field_5910 = of("strength"),
            field_5913 = of("jump_boost"),
            field_5904 = of("speed"),
            field_5917 = of("haste"),
            field_5905 = of("invisibility"),
            field_5906 = of("slow_falling"),
            field_5900 = of("dolphins_grace"),
            field_5902 = of("levitation"),
            field_5898 = of("absorption"),
            field_5926 = of("luck"),
            field_18980 = of("hero_of_the_village");

    /**
     * Entries wrap a key with a null registry; Minecraft's are references registered in the status
     * effect registry.
     */
    private static class_6880<class_1291> of(String path) {
        return new class_6880<>(new class_5321<>(null, class_2960.method_60655("minecraft", path)));
    }
}

// Stand-in for Minecraft's ArmorTrim.
package net.minecraft;

public class class_8053 {
    private final class_6880<class_8053> pattern;

    /**
     * Takes only a pattern name under the minecraft namespace; Minecraft's trim also holds a
     * material.
     */
    public class_8053(String pattern) {
        this.pattern = new class_6880<>(new class_5321<>(null, class_2960.method_60655("minecraft", pattern)));
    }

    public class_6880<class_8053> comp_3180() {
        return pattern;
    }
}

// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
    field_1075("aqua"), field_1061("red"), field_1060("green"), field_1054("yellow"),
    field_1080("gray"), field_1065("gold"), field_1078("blue"), field_1064("dark_purple");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    /**
     * Gives the color's name here; Minecraft's gives the section sign followed by the format code.
     */
    @Override
    public String toString() {
        return name;
    }
}

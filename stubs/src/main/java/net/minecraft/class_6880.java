// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

public record class_6880<T>(class_5321<T> key) {
    public boolean method_40225(class_5321<T> key) {
        return this.key.equals(key);
    }

    public String method_55840() {
        return key.value().toString();
    }
}

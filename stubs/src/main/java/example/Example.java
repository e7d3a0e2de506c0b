// Stand-in for the game: plays the host's part for the loaded mod and prints what a player would see.
package example;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Example {
    public static void main(String[] args) {
        class_1792 boon = class_7923.field_41178.get(class_2960.method_60655("structurebound-boons-jqh4ddmi", "zenritia"));
        System.out.println("Tools & Utilities tab: " + ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).fill());

        class_3222 player = new class_3222(new class_1937(false));
        player.equip(class_1304.field_6169, trimmed("diamond_helmet", "dune"));
        player.equip(class_1304.field_6174, trimmed("diamond_chestplate", "sentry"));
        player.equip(class_1304.field_6172, trimmed("diamond_leggings", "rib"));
        player.equip(class_1304.field_6166, new class_1799(item("diamond_boots")));
        for (int tick = 0; tick < 100; tick++) {
            player.tick();
        }
        System.out.println("Effects after 100 ticks:");
        player.effects.values().forEach(effect -> System.out.println("  " + effect.effect().method_55840()
                + " duration " + effect.duration() + " amplifier " + effect.amplifier()));

        for (boolean advanced : new boolean[] {false, true}) {
            System.out.println(advanced ? "Advanced tooltip:" : "Tooltip:");
            boon.method_67187(new class_1799(boon), null, null,
                    text -> System.out.println("  [" + text.color() + "] " + text.text()), new class_1836(advanced));
        }
        System.out.println("Glint: " + boon.method_7886(new class_1799(boon)));

        class_1657 clientPlayer = new class_1657(new class_1937(true));
        for (class_1657 user : List.of(clientPlayer, player)) {
            System.out.println("Right-click on a " + (user == player ? "server" : "client") + " world: "
                    + (boon.method_7836(user.method_37908(), user, class_1268.field_5808) == class_1269.field_5812 ? "SUCCESS" : "PASS"));
        }
        System.out.println("Effects added on the client: " + clientPlayer.effects.size());

        class_1799 chestplate = new class_1799(item("diamond_chestplate"));
        class_1799 sword = new class_1799(item("diamond_sword"));
        sword.enchant(class_1893.field_9095, 4);
        for (class_5321<class_1887> enchantment : List.of(class_1893.field_9095, class_1893.field_9107, class_1893.field_9111)) {
            chestplate.enchant(enchantment, 4);
            System.out.println("Chestplate " + enchantment.value() + ": " + class_1890.getLevel(new class_6880<>(enchantment), chestplate));
        }
        System.out.println("Sword " + class_1893.field_9095.value() + ": " + class_1890.getLevel(new class_6880<>(class_1893.field_9095), sword));
    }

    /**
     * Builds an item that is never added to the item registry, unlike Minecraft, where items are
     * registered before use.
     */
    public static class_1792 item(String id) {
        return new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id))));
    }

    public static class_1799 trimmed(String id, String pattern) {
        class_1799 stack = new class_1799(item(id));
        stack.set(class_9334.field_49607, new class_8053(pattern));
        return stack;
    }
}

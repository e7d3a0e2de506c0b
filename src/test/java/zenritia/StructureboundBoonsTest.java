/*
 * Tests the zenritia boon item through the host stubs: its registration and tools-tab entry,
 * effects granted only to server players on right-click and on the hundredth tick, effects chosen
 * from armor trims, tooltip colors and glint, and protection levels read on armor. Tests share
 * only BOON, and each builds its own players and stacks, dressing them through wearing.
 */
package zenritia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import example.Example;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import zenritia.item.StructureboundBoonsItem;

class StructureboundBoonsTest {
    /**
     * Read once at class load, so the item must already be registered by then; otherwise get gives
     * null and the tests that use BOON fail.
     */
    private static final class_1792 BOON = class_7923.field_41178.get(class_2960.method_60655("structurebound-boons-jqh4ddmi", "zenritia"));

    /**
     * The i-th pattern trims the i-th piece, helmet first, and a null pattern leaves that piece
     * plain; slots past the given patterns stay empty, and a fifth pattern throws from List.get.
     */
    private static class_1657 wearing(class_1657 player, String... patterns) {
        for (int i = 0; i < patterns.length; i++) {
            String piece = "iron" + List.of("_helmet", "_chestplate", "_leggings", "_boots").get(i);
            player.equip(class_1304.values()[i], patterns[i] == null ? new class_1799(Example.item(piece)) : Example.trimmed(piece, patterns[i]));
        }
        return player;
    }

    @Test
    void loaderRegistersTheItemAndFillsTheToolsTab() {
        assertTrue(BOON instanceof StructureboundBoonsItem);
        assertEquals(1, BOON.getMaxCount());
        assertTrue(ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).fill().contains(BOON));
    }

    @Test
    void rightClickGrantsEffectsOnlyOnTheServer() {
        class_1657 server = wearing(new class_3222(new class_1937(false)), "dune");
        class_1657 client = wearing(new class_3222(new class_1937(true)), "dune");
        assertEquals(class_1269.field_5812, BOON.method_7836(server.method_37908(), server, class_1268.field_5808));
        assertEquals(class_1269.field_5812, BOON.method_7836(client.method_37908(), client, class_1268.field_5808));
        assertEquals(1, server.effects.size());
        assertTrue(client.effects.isEmpty());
    }

    @Test
    void trimRulesCountPiecesPerEffect() {
        // Record equality below checks all five fields; 3600 ticks is three minutes at 20 ticks a
        // second.
        class_1657 player = wearing(new class_3222(new class_1937(false)), "dune", "sentry", "rib", null);
        StructureboundBoonsItem.applyTrimEffects(player);
        assertEquals(new class_1293(class_1294.field_5907, 3600, 1, false, true), player.effects.get(class_1294.field_5907));
        assertEquals(new class_1293(class_1294.field_5904, 2400, 0, false, true), player.effects.get(class_1294.field_5904));
        assertEquals(2, player.effects.size());

        class_1657 unmapped = wearing(new class_3222(new class_1937(false)), "unknown", null);
        StructureboundBoonsItem.applyTrimEffects(unmapped);
        assertTrue(unmapped.effects.isEmpty());
    }

    @Test
    void tickGrantsEffectsOnTheHundredthTickToServerPlayersOnly() {
        // A server player in a server world, a server player in a client world and a plain player,
        // so each guard is checked separately by the last two.
        List<class_1657> players = List.of(wearing(new class_3222(new class_1937(false)), "bolt"),
                wearing(new class_3222(new class_1937(true)), "bolt"), wearing(new class_1657(new class_1937(false)), "bolt"));
        for (int tick = 1; tick <= 100; tick++) {
            players.forEach(class_1657::tick);
            // Checked on every tick so the grant must land exactly on tick 100, not earlier.
            assertEquals(tick == 100 ? 1 : 0, players.get(0).effects.size(), "tick " + tick);
        }
        assertTrue(players.get(0).effects.containsKey(class_1294.field_5918));
        assertTrue(players.get(1).effects.isEmpty());
        assertTrue(players.get(2).effects.isEmpty());
    }

    @Test
    void tooltipShowsExamplesOnlyWhenAdvancedAndTheGlint() {
        List<class_124> colors = List.of(class_124.field_1075, class_124.field_1061, class_124.field_1060, class_124.field_1054,
                class_124.field_1080, class_124.field_1065, class_124.field_1078, class_124.field_1064);
        for (int lines : new int[] {5, 8}) {
            List<class_124> shown = new ArrayList<>();
            // Only colors are kept, so count and order are compared; advanced mode is on only for
            // the eight-line pass.
            BOON.method_67187(new class_1799(BOON), null, null, text -> shown.add(text.color()), new class_1836(lines == 8));
            assertEquals(colors.subList(0, lines), shown);
        }
        assertTrue(BOON.method_7886(new class_1799(BOON)));
    }

    @Test
    void fireAndBlastProtectionReadZeroOnArmorOnly() {
        class_1799 boots = new class_1799(Example.item("iron_boots"));
        class_1799 sword = new class_1799(Example.item("iron_sword"));
        // All three are stored at level 3 on both stacks, so the zeros expected on the boots must
        // come from how getLevel reads armor, while the sword keeps its 3.
        for (class_5321<class_1887> enchantment : List.of(class_1893.field_9095, class_1893.field_9107, class_1893.field_9111)) {
            boots.enchant(enchantment, 3);
            sword.enchant(enchantment, 3);
        }
        assertEquals(0, class_1890.getLevel(new class_6880<>(class_1893.field_9095), boots));
        assertEquals(0, class_1890.getLevel(new class_6880<>(class_1893.field_9107), boots));
        assertEquals(3, class_1890.getLevel(new class_6880<>(class_1893.field_9111), boots));
        assertEquals(3, class_1890.getLevel(new class_6880<>(class_1893.field_9095), sword));
    }
}

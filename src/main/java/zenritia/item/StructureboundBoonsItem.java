package zenritia.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_6880;
import net.minecraft.class_8053;
import net.minecraft.class_9334;

import zenritia.StructureboundBoons;

/**
 * The Structurebound Boons item grants special abilities from armor trims.
 * When used, it checks the player's armor pieces for vanilla armor trims and applies corresponding effects.
 *
 * Behavior:
 * - Each trim pattern with a mapping grants its effect
 * - More pieces with the same effect give a stronger and longer effect
 */
public class StructureboundBoonsItem extends class_1792 {

    // Mapping of vanilla trim pattern IDs to their corresponding effects
    private static final Map<String, class_6880<class_1291>> TRIM_EFFECTS = new HashMap<>();

    /**
     * Static initializer block that populates the trim-to-effect mapping table.
     * Some trim patterns share the same effect.
     */
    static {
        TRIM_EFFECTS.put("minecraft:bolt", class_1294.field_5918);
        TRIM_EFFECTS.put("minecraft:coast", class_1294.field_5923);
        TRIM_EFFECTS.put("minecraft:dune", class_1294.field_5907);
        TRIM_EFFECTS.put("minecraft:eye", class_1294.field_5925);
        TRIM_EFFECTS.put("minecraft:flow", class_1294.field_5924);
        TRIM_EFFECTS.put("minecraft:host", class_1294.field_5910);
        TRIM_EFFECTS.put("minecraft:raiser", class_1294.field_5913);
        TRIM_EFFECTS.put("minecraft:rib", class_1294.field_5904);
        TRIM_EFFECTS.put("minecraft:sentry", class_1294.field_5907);
        TRIM_EFFECTS.put("minecraft:shaper", class_1294.field_5917);
        TRIM_EFFECTS.put("minecraft:silence", class_1294.field_5905);
        TRIM_EFFECTS.put("minecraft:snout", class_1294.field_5918);
        TRIM_EFFECTS.put("minecraft:spire", class_1294.field_5906);
        TRIM_EFFECTS.put("minecraft:tide", class_1294.field_5900);
        TRIM_EFFECTS.put("minecraft:vex", class_1294.field_5902);
        TRIM_EFFECTS.put("minecraft:ward", class_1294.field_5898);
        TRIM_EFFECTS.put("minecraft:wayfinder", class_1294.field_5926);
        TRIM_EFFECTS.put("minecraft:wild", class_1294.field_18980);
    }

    public StructureboundBoonsItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Called when the item is used (right-clicked).
     * Checks armor for trims and applies the appropriate effects to the player.
     *
     * @param world the world
     * @param user the player using the item
     * @param hand the hand holding the item
     * @return success action result
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only apply effects on the server side
        if (!world.field_9236) {
            // Also called every 100 ticks from the player tick mixin, so right-clicking only
            // grants effects early.
            applyTrimEffects(user);
        }

        // The same result is returned on both sides, whether or not any effect was granted.
        return class_1269.field_5812;
    }

    /**
     * Applies status effects based on armor trims.
     * Checks each armor slot (head, chest, legs, feet) for trim patterns.
     *
     * Trim Logic:
     * - Counts how many pieces map to each effect
     * - Gives every effect found
     * - Amplifier increases with number of matching pieces (1x = I, 2x = II, etc.)
     *
     * @param player the player to apply effects to
     */
    public static void applyTrimEffects(class_1657 player) {
        // Track which effects are present and how many pieces grant them
        Map<class_6880<class_1291>, Integer> effectCounts = new HashMap<>();

        // Check each armor piece slot
        class_1304[] armorSlots = {
                class_1304.field_6169,
                class_1304.field_6174,
                class_1304.field_6172,
                class_1304.field_6166
        };

        // Slot order does not matter; only the per-effect totals are used.
        for (class_1304 slot : armorSlots) {
            class_1799 armorStack = player.method_6118(slot);

            // Skip empty slots
            if (armorStack.method_7960()) {
                continue;
            }

            // Check if this armor has a trim
            class_8053 trimComponent = armorStack.method_58694(class_9334.field_49607);
            if (trimComponent != null) {
                // Any failure drops only this piece; the other slots are still counted.
                try {
                    // Get the trim pattern
                    class_6880<?> patternEntry = trimComponent.comp_3180();

                    // Get the pattern ID as string
                    String patternId = patternEntry.method_55840();

                    // If we have a mapping for this pattern, count this piece
                    class_6880<class_1291> effect = TRIM_EFFECTS.get(patternId);
                    // Trims with unmapped patterns add nothing.
                    if (effect != null) {
                        // Counts are per effect, not per pattern: a dune helmet and a sentry
                        // chestplate give that effect a count of 2.
                        effectCounts.put(effect, effectCounts.getOrDefault(effect, 0) + 1);
                    }
                } catch (Exception e) {
                    // If reading the trim fails, skip this trim piece
                    StructureboundBoons.LOGGER.warn("Could not read the armor trim in slot {}", slot, e);
                }
            }
        }

        // Apply each effect found
        for (Map.Entry<class_6880<class_1291>, Integer> entry : effectCounts.entrySet()) {
            class_6880<class_1291> effect = entry.getKey();
            int count = entry.getValue();

            // Calculate duration: 1 minute (1200 ticks) * (pieces + 1)
            // More pieces = longer duration
            int duration = 1200 * (count + 1);

            // Amplifier is count - 1 (1 piece = level I, 2 pieces = level II, etc.)
            // Max amplifier is 3 (level IV)
            int amplifier = Math.min(count - 1, 3);

            // Apply the effect
            player.method_6092(new class_1293(effect, duration, amplifier, false, true));
        }
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Always show the enchantment glint
        return true;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
            Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("Unlocks the power of armor trims")
                .method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43470("Removes fire and blast protection from armor")
                .method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43470("Grants special abilities based on trim patterns")
                .method_27692(class_124.field_1060));
        textConsumer.accept(class_2561.method_43470("More matching trim pieces = stronger effects")
                .method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43470("Right-click to manually activate abilities")
                .method_27692(class_124.field_1080));

        // Extra examples in advanced tooltips
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Example: Nether fortress trim \u2192 Fire Resistance")
                    .method_27692(class_124.field_1065));
            textConsumer.accept(class_2561.method_43470("Example: Ocean monument trim \u2192 Water Breathing")
                    .method_27692(class_124.field_1078));
            textConsumer.accept(class_2561.method_43470("Example: Ancient city trim \u2192 Various powers")
                    .method_27692(class_124.field_1064));
        }
    }
}

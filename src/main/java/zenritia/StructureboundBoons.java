/*
 * Registers the mod's single item at startup. onInitialize builds an identifier under the mod's
 * namespace, wraps it in a registry key, and passes the key, a factory and settings to
 * registerItem. registerItem sets the key on the settings, builds the item through the factory and
 * registers it. The result is stored in the static field, which stays null until onInitialize runs
 * and is read later by the tab listener.
 */
package zenritia;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zenritia.item.StructureboundBoonsItem;

public class StructureboundBoons implements ModInitializer {
    /**
     * MOD_ID names the logger and is the namespace of the item identifier, so changing it changes
     * the item's registry id.
     */
    public static final String MOD_ID = "structurebound-boons-jqh4ddmi";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Created and registered in onInitialize()
    public static class_1792 StructureboundBoons_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Structurebound Boons Mod!");

        // Create the item's identifier and registry key
        class_2960 itemId = class_2960.method_60655(MOD_ID, "zenritia");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // Register the item with its key, factory and settings
        StructureboundBoons_ITEM = registerItem(
                itemKey,
                (settings) -> new StructureboundBoonsItem(settings.method_7889(1)),
                new class_1792.class_1793().method_63686(itemKey).method_7889(1)
        );

        // Add to tools and utilities tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> entries.method_45421(StructureboundBoons_ITEM));

        LOGGER.info("Structurebound Boons initialized - armor trims now grant special abilities!");
    }

    // Builds the item from settings carrying its registry key, then registers it
    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings
    ) {
        // Setting the key here means the factory always receives settings that carry the same key
        // used for registration.
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}

package zenritia.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to override enchantment level calculation and remove fire and blast protection from armor
 */
@Mixin(class_1890.class)
public class ArmorProtectionMixin {

    /**
     * Injected at return, so it overrides whatever level was computed. The target is static, so
     * the handler must be too; cancellable is needed for setReturnValue.
     */
    @Inject(method = "getLevel", at = @At("RETURN"), cancellable = true)
    private static void structurebound_boons$removeProtections(class_6880<class_1887> enchantment, class_1799 stack, CallbackInfoReturnable<Integer> cir) {
        // Check if this is an armor piece
        class_1792 item = stack.method_7909();
        // Matching is by substring of the item's string form, so any item whose name contains one
        // of these suffixes is covered. This applies to every such item, whether or not anyone
        // holds the boon item.
        if (item.toString().contains("_helmet") ||
            item.toString().contains("_chestplate") ||
            item.toString().contains("_leggings") ||
            item.toString().contains("_boots")) {

            // Check if this is an enchantment we want to remove
            if (enchantment.method_40225(class_1893.field_9095) ||
                enchantment.method_40225(class_1893.field_9107)) {
                // Only these two enchantments are zeroed; all others keep their computed level.
                cir.setReturnValue(0);
            }
        }
    }
}

package zenritia.mixin;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import zenritia.item.StructureboundBoonsItem;

/**
 * Mixin to periodically apply trim effects to players who have armor trims
 */
@Mixin(class_1657.class)
public class PlayerTickMixin {

    /**
     * One counter per player instance, prefixed to avoid clashing with fields of the target class.
     */
    private int structurebound_boons$tickCounter = 0;

    @Inject(method = "tick", at = @At("HEAD"))
    private void structurebound_boons$onPlayerTick(CallbackInfo ci) {
        // Cast through Object because the compiler sees the mixin class as unrelated to the
        // target.
        class_1657 player = (class_1657) (Object) this;

        // Only run on server side
        if (player.method_37908().field_9236) {
            return;
        }

        // Only server players
        if (!(player instanceof class_3222)) {
            return;
        }

        // Only apply effects every 100 ticks (5 seconds)
        this.structurebound_boons$tickCounter++;
        // The first run falls on the 100th tick after this counter starts, then every 100 ticks.
        if (this.structurebound_boons$tickCounter < 100) {
            return;
        }
        this.structurebound_boons$tickCounter = 0;

        // Check if player has any armor with trims
        boolean hasTrims = false;
        class_1304[] armorSlots = {
                class_1304.field_6169,
                class_1304.field_6174,
                class_1304.field_6172,
                class_1304.field_6166
        };

        for (class_1304 slot : armorSlots) {
            class_1799 armorStack = player.method_6118(slot);
            if (!armorStack.method_7960() && armorStack.method_57826(class_9334.field_49607)) {
                hasTrims = true;
                break;
            }
        }

        // This only checks that some trim is present; unmapped patterns still reach
        // applyTrimEffects, which then grants nothing.
        if (hasTrims) {
            // Apply trim effects using our static method
            StructureboundBoonsItem.applyTrimEffects(player);
        }
    }
}

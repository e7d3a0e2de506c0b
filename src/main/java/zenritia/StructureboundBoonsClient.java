/*
 * Client entry point; its initializer is empty, so client startup registers nothing extra.
 */
package zenritia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class StructureboundBoonsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}

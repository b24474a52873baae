/*
 * On the client only, links the companion entity type to its renderer factory so each instance is
 * drawn with it, then logs that setup ran.
 */
package sollavio;

import sollavio.entity.renderer.MccartneyCompanionEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class MccartneyCompanionClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Reading this static field first initializes MccartneyCompanion, which builds and
        // registers the entity type if that has not happened yet.
        EntityRendererRegistry.register(
            MccartneyCompanion.MccartneyCompanion_ENTITY_TYPE,
            MccartneyCompanionEntityRenderer::new
        );
        MccartneyCompanion.LOGGER.info("Mccartney Companion Mod Client Initializer loaded.");
    }
}

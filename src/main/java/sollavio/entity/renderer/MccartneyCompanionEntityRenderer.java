/*
 * Draws every companion with the class_572 model built from the context's field_27577 layer and
 * one fixed texture, whatever the entity's state; the renderer is registered only on the client.
 */
package sollavio.entity.renderer;

import sollavio.entity.MccartneyCompanionEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

@Environment(EnvType.CLIENT)
public class MccartneyCompanionEntityRenderer extends class_909<MccartneyCompanionEntity, class_572<MccartneyCompanionEntity>> {

    /**
     * The namespace literal repeats MccartneyCompanion.MOD_ID, and the path is resolved inside
     * that namespace.
     */
    private static final class_2960 TEXTURE = new class_2960("mccartney-companion-yn4lscuf", "textures/entity/paul_mccartney.png");

    public MccartneyCompanionEntityRenderer(class_5617.class_5618 ctx) {
        // The model is built once for each renderer, from the layer the context supplies.
        super(ctx, new class_572<>(ctx.method_32167(class_5602.field_27577)), 0.5f);
    }

    @Override
    public class_2960 method_3931(MccartneyCompanionEntity entity) {
        return TEXTURE;
    }
}

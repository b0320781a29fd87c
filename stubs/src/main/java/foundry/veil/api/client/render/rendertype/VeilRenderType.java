// Stand-in for Veil's VeilRenderType: a render type defined in a resource pack's pinwheel/rendertypes, or null when there is no such definition.
package foundry.veil.api.client.render.rendertype;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public final class VeilRenderType {
    /** The definition is looked for at assets/<namespace>/pinwheel/rendertypes/<path>.json on the class path; the first texture is the layer's. */
    public static class_1921 get(class_2960 id, class_2960... textures) {
        String path = "assets/" + id.method_12836() + "/pinwheel/rendertypes/" + id.method_12832() + ".json";
        if (VeilRenderType.class.getClassLoader().getResource(path) == null) return null;
        return new class_1921(id.toString(), textures.length > 0 ? textures[0] : null);
    }
}

// Stand-in for Veil's VeilEventPlatform: where render-stage listeners are registered, and called by the frame.
package foundry.veil.platform;

import foundry.veil.api.event.VeilRenderLevelStageEvent;

import java.util.ArrayList;
import java.util.List;

public final class VeilEventPlatform {
    public static final VeilEventPlatform INSTANCE = new VeilEventPlatform();
    private final List<VeilRenderLevelStageEvent> renderLevelStage = new ArrayList<>();

    public void onVeilRenderLevelStage(VeilRenderLevelStageEvent event) {
        renderLevelStage.add(event);
    }

    /** The listeners, in registration order; the frame calls each at each stage. */
    public List<VeilRenderLevelStageEvent> renderLevelStageListeners() {
        return renderLevelStage;
    }
}

/*
 * Links the "Diameter" switch to the scene's diameter: invoke unboxes the Boolean value, and
 * onDiameterToggle applies it to both the diameter segment and the draggable point at its start.
 */
package angle;

import app.chart.plot.ChartUtilsKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DiameterToggleHandler extends Lambda implements Function1 {
    final RadiusScene scene;
    DiameterToggleHandler(RadiusScene scene) {
        super(1);
        this.scene = scene;
    }

    public final void onDiameterToggle(boolean visible) {
        ChartUtilsKt.setSegmentVisible(scene.getBoard(), RadiusScene.getDiameterSegment(scene), visible);
        // The start point is the only diameter end added to the board as a point, so it is hidden
        // along with the segment.
        ChartUtilsKt.setPointVisible(scene.getBoard(), RadiusScene.getDiameterSegment(scene).getStart(), visible);
    }

    @Override
    public Object invoke(Object obj) {
        onDiameterToggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}

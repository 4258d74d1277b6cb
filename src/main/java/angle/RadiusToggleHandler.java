/*
 * Links the "Radius" switch to the radius segment: invoke unboxes the Boolean value, and
 * onRadiusToggle shows or hides that segment on the scene's board.
 */
package angle;

import app.chart.plot.ChartUtilsKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RadiusToggleHandler extends Lambda implements Function1 {
    final RadiusScene scene;

    RadiusToggleHandler(RadiusScene scene) {
        super(1);
        this.scene = scene;
    }

    public final void onRadiusToggle(boolean visible) {
        // Only the segment changes; radiusPoint stays on the board.
        ChartUtilsKt.setSegmentVisible(scene.getBoard(), RadiusScene.getRadiusSegment(scene), visible);
    }

    @Override
    public Object invoke(Object obj) {
        onRadiusToggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}

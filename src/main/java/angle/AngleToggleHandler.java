/*
 * Links the "Angle" switch to visibility: invoke unboxes the Boolean value, and onToggle applies
 * it to the scene's angle and then to each of its radius segments, so all three always end up in
 * the same state.
 */
package angle;

import app.chart.plot.ChartUtilsKt;
import geometry.Segment;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

final class AngleToggleHandler extends Lambda implements Function1 {
    final AngleScene scene;

    AngleToggleHandler(AngleScene scene) {
        super(1);
        this.scene = scene;
    }

    public final void onToggle(boolean visible) {
        ChartUtilsKt.setAngleVisible(scene.getBoard(), AngleScene.getAngle(scene), visible);
        // Walks the list from the static accessor, so every segment it holds is switched, not only
        // the first.
        Iterator it = AngleScene.getRadii(scene).iterator();
        while (it.hasNext()) {
            ChartUtilsKt.setSegmentVisible(scene.getBoard(), (Segment) it.next(), visible);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onToggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}

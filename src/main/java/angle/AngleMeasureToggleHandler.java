/*
 * Turns a switch value into angle visibility: invoke unboxes the Boolean it gets, and onToggle
 * shows or hides the scene's angle on the scene's board.
 */
package angle;

import app.chart.plot.ChartUtilsKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AngleMeasureToggleHandler extends Lambda implements Function1 {
    final AngleMeasureScene scene;

    AngleMeasureToggleHandler(AngleMeasureScene scene) {
        super(1);
        this.scene = scene;
    }

    public final void onToggle(boolean visible) {
        ChartUtilsKt.setAngleVisible(scene.getBoard(), AngleMeasureScene.getAngle(scene), visible);
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument fails when it is unboxed, and a non-Boolean one fails at the cast.
        onToggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}

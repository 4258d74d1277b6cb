/*
 * Links the "Adjacent angle" switch to the scene: invoke unboxes the Boolean value, and onToggle
 * shows or hides the angles at indices 2 and 3, the pair labelled with the supplement, leaving the
 * vertical pair untouched.
 */
package soldatec;

import app.chart.plot.ChartUtilsKt;
import geometry.Angle;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToggleHandler extends Lambda implements Function1 {
    final AdjacentAnglesScene scene;

    ToggleHandler(AdjacentAnglesScene scene) {
        super(1);
        this.scene = scene;
    }

    public final void onToggle(boolean visible) {
        // Relies on the list order: indices 2 and 3 must stay the supplementary angles.
        ChartUtilsKt.setAngleVisible(scene.getBoard(), (Angle) AdjacentAnglesScene.getAngles(scene).get(2), visible);
        ChartUtilsKt.setAngleVisible(scene.getBoard(), (Angle) AdjacentAnglesScene.getAngles(scene).get(3), visible);
    }

    @Override
    public Object invoke(Object obj) {
        onToggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}

/*
 * Settings callback that shows or hides every special-angle marker at once, walking the view's
 * marker points and their degree labels and applying the toggle state to each on the board.
 */
package app.trig;

import geometry.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.chart.plot.ChartUtilsKt;

final class SpecialAnglesToggleListener extends Lambda<Unit> implements Function1<Boolean, Unit> {

    final UnitCircleView view;

    SpecialAnglesToggleListener(UnitCircleView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Unit invoke(Boolean isVisible) {
        onToggle(isVisible);

        return Unit.INSTANCE;
    }

    public final void onToggle(boolean isVisible) {
        for (Point point : UnitCircleView.getAnglePoints(view)) {
            // Points and labels sit in separate lists, so both loops are needed to hide a marker
            // completely.
            ChartUtilsKt.setPointVisible(view.getBoard(), point, isVisible);
        }

        for (Function0<String> label : UnitCircleView.getAngleLabels(view)) {
            ChartUtilsKt.setLabelVisible(view.getBoard(), label, isVisible);
        }
    }
}

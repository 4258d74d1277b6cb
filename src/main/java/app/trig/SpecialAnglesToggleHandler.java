/*
 * Handles the Special Angles setting: when invoked with a Boolean, it shows or hides every axis
 * marker point and every marker label of the given TrigScreen on its board.
 */
package app.trig;

import geometry.Point;

import app.chart.plot.ChartUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SpecialAnglesToggleHandler
        extends Lambda
        implements Function1 {

    final TrigScreen screen;

    SpecialAnglesToggleHandler(TrigScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onToggle(boolean visible) {
        // Markers and labels are separate lists filled side by side, so both loops are needed to
        // hide each point together with its text.
        for (Point marker : TrigScreen.getMarkers(screen)) {
            ChartUtilsKt.setPointVisible(screen.getBoard(), marker, visible);
        }
        for (Function0<String> label : TrigScreen.getLabels(screen)) {
            ChartUtilsKt.setLabelVisible(screen.getBoard(), label, visible);
        }
    }

    @Override
    public Object invoke(Object p1) {
        onToggle(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}

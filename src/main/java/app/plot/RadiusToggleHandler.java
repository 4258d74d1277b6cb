/*
 * Handles the Radius setting: when invoked with a Boolean, it shows or hides each center-to-vertex
 * segment of the given PlotScreen on its board.
 */
package app.plot;

import app.chart.plot.ChartUtilsKt;

import geometry.Segment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RadiusToggleHandler
        extends Lambda
        implements Function1 {

    final PlotScreen screen;

    RadiusToggleHandler(PlotScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onToggle(boolean visible) {
        for (Segment radius : PlotScreen.getRadii(screen)) {
            ChartUtilsKt.setSegmentVisible(screen.getBoard(), radius, visible);
        }
    }

    @Override
    public Object invoke(Object visible) {
        // A non-Boolean argument fails the cast; otherwise Unit is returned as the callback
        // result.
        onToggle(((Boolean) visible).booleanValue());
        return Unit.INSTANCE;
    }
}

/*
 * Handles the Segment Decorations setting: when invoked with a Boolean, it shows or hides both
 * halves of every side pair of the given PlotScreen.
 */
package app.plot;

import app.chart.plot.ChartUtilsKt;

import geometry.Segment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SegmentToggleHandler
        extends Lambda
        implements Function1 {

    final PlotScreen screen;

    SegmentToggleHandler(PlotScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onToggle(boolean visible) {
        for (Pair<Segment, Segment> segPair : PlotScreen.getSegments(screen)) {
            // Each pair holds the two halves of one side, so both change together and a side never
            // shows only one decorated half.
            ChartUtilsKt.setSegmentVisible(screen.getBoard(), segPair.getFirst(), visible);
            ChartUtilsKt.setSegmentVisible(screen.getBoard(), segPair.getSecond(), visible);
        }
    }

    @Override
    public Object invoke(Object visible) {
        onToggle(((Boolean) visible).booleanValue());
        return Unit.INSTANCE;
    }
}

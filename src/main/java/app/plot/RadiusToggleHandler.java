package app.plot;

import app.chart.plot.ChartUtilsKt;

import geometry.Segment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Settings callback that shows or hides all three radii together.
 */
final class RadiusToggleHandler
        extends Lambda
        implements Function1 {

    final PlotScreen screen;

    RadiusToggleHandler(PlotScreen screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * Radii are stored in the screen's points list, so that list is what this iterates.
     */
    public final void onToggle(boolean visible) {
        for (Segment point : PlotScreen.getPoints(screen)) {
            ChartUtilsKt.setSegmentVisible(screen.getBoard(), point, visible);
        }
    }

    @Override
    public Object invoke(Object p1) {
        onToggle(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}

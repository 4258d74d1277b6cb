/*
 * Adds derived shapes to a PlotModel and registers updaters that recompute each shape from its
 * defining points. A circle tracks a point on its rim, and a line tracks two points. Each updater
 * captures its shape and points and ignores the Point it is called with.
 */
package app.chart.plot;

import app.chart.CircleProps;
import app.chart.SegmentProps;

import geometry.Circle;
import geometry.Line;
import geometry.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapesKt {
    public static final void addCircle(PlotModel plotModel, Point center, final Point pointOnCircle, CircleProps circleProps) {
        final Circle circle = new Circle(center, center.distanceTo(pointOnCircle));
        plotModel.addCircle(circle, circleProps);
        // keep the radius in step with the point on the circle
        plotModel.addUpdater(new Function1<Point, Unit>() {
            @Override
            public Unit invoke(Point point) {
                // Uses the circle's current center rather than the captured one.
                circle.setRadius(circle.getCenter().distanceTo(pointOnCircle));
                return Unit.INSTANCE;
            }
        });
    }

    public static void addCircle$default(PlotModel plotModel, Point center, Point pointOnCircle, CircleProps circleProps, int mask, Object obj) {
        // Bit value 4 marks circleProps as omitted. The substitute CircleProps uses mask 15,
        // taking all four of its own defaults.
        if ((mask & 4) != 0) {
            circleProps = new CircleProps(0, 0, 0.0f, false, 15, null);
        }
        addCircle(plotModel, center, pointOnCircle, circleProps);
    }

    public static final void addLine(PlotModel plotModel, final Point p, final Point q, SegmentProps segmentProps) {
        final Line line = new Line(p, q);
        plotModel.addLine(line, segmentProps);
        // keep the line running through both points
        plotModel.addUpdater(new Function1<Point, Unit>() {
            @Override
            public Unit invoke(Point point) {
                line.setThroughPoints(p, q);
                return Unit.INSTANCE;
            }
        });
    }

    public static final void addPoints(PlotModel plotModel, Point... points) {
        for (Point point : points) {
            // Mask 2 leaves the second argument at its default, so each point is added with
            // default props.
            PlotModel.addPoint$default(plotModel, point, null, 2, null);
        }
    }
}

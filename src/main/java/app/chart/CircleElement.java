/*
 * Chart element for a circle with no interaction of its own: each input hook forwards to the
 * ChartElement defaults, and updateGeometry maps the data-space circle into screenCircle so it can
 * be drawn with the CircleProps style.
 */
package app.chart;

import geometry.Circle;
import geometry.Point;
import kotlin.jvm.internal.Intrinsics;

public final class CircleElement implements ChartElement {
    private Circle circle;
    private CircleProps props;
    private Circle screenCircle;

    public CircleElement(Circle elem, CircleProps props) {
        Intrinsics.checkNotNullParameter(elem, "elem");
        Intrinsics.checkNotNullParameter(props, "props");
        this.circle = elem;
        this.props = props;
        // screenCircle is a blank Circle until the first updateGeometry call, so reading it
        // earlier gives that blank shape rather than a converted one.
        this.screenCircle = new Circle();
    }

    @Override
    public void onAttach() {
        ChartElement.ChartElementDefaults.onAttach(this);
    }

    @Override
    public void onDrag(Point point, CoordinateConverter converter) {
        ChartElement.ChartElementDefaults.onDrag(this, point, converter);
    }

    @Override
    public boolean hitTest(Point point) {
        return ChartElement.ChartElementDefaults.hitTest(this, point);
    }

    @Override
    public boolean updateGeometry(CoordinateConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // The converter's result replaces the stored screen circle outright on every call, and
        // true is returned whether or not anything changed.
        this.screenCircle = converter.convertCircle(this.circle);
        return true;
    }

    @Override
    public void onPress() {
        ChartElement.ChartElementDefaults.onPress(this);
    }

    @Override
    public void onRelease() {
        ChartElement.ChartElementDefaults.onRelease(this);
    }

    @Override
    public CircleProps getProps() {
        return this.props;
    }

    public final Circle getScreenCircle() {
        return this.screenCircle;
    }
}

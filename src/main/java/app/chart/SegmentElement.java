/*
 * Chart element for a line segment whose screen path is rebuilt on each updateGeometry: the data
 * segment is converted to screen space and handed, with the current props, to TickMarkDrawer along
 * with the PathBuilder this element owns. Props can be swapped through setProps; the input hooks
 * use the ChartElement defaults.
 */
package app.chart;

import geometry.PathBuilder;
import geometry.Point;
import geometry.Segment;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentElement implements ChartElement {
    private final Segment element;
    private SegmentProps props;
    private final PathBuilder geometry;

    public SegmentElement(Segment elem, SegmentProps props) {
        Intrinsics.checkNotNullParameter(elem, "elem");
        Intrinsics.checkNotNullParameter(props, "props");
        this.element = elem;
        this.props = props;
        // The same PathBuilder is passed to every draw and exposed through getGeometry.
        this.geometry = new PathBuilder();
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
        // Props are read at call time, so a setProps change shows up only after the next
        // updateGeometry.
        TickMarkDrawer.INSTANCE.draw(this.geometry, converter.convertSegment(this.element), this.getProps());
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

    public final Segment getElement() {
        return this.element;
    }

    @Override
    public SegmentProps getProps() {
        return this.props;
    }

    public void setProps(SegmentProps props) {
        Intrinsics.checkNotNullParameter(props, "<set-?>");
        this.props = props;
    }

    public final PathBuilder getGeometry() {
        return this.geometry;
    }
}

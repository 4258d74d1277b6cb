/*
 * Keeps a line in data units and rebuilds its screen path on each updateGeometry, where the
 * converter maps the line to screen space and TickMarkDrawer writes the line and ticks into the
 * one builder this element owns, using the current props.
 */
package app.chart;

import geometry.Line;
import geometry.PathBuilder;
import geometry.Point;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws an infinite line clipped to the visible area, with optional tick marks from the segment
 * props. The path builder is reused; TickMarkDrawer clears it before each redraw.
 */
public final class ShapeElement implements ChartElement {
    private final Line element;
    private final PathBuilder path;
    private SegmentProps props;

    public ShapeElement(Line line, SegmentProps props) {
        Intrinsics.checkNotNullParameter(line, "elem");
        Intrinsics.checkNotNullParameter(props, "props");
        this.element = line;
        this.props = props;
        // Created here, so this builder is never shared with another element.
        this.path = new PathBuilder();
    }

    public final Line getElement() {
        return this.element;
    }

    /**
     * Returns the live builder, whose contents are rewritten on each updateGeometry.
     */
    public final PathBuilder getPath() {
        return this.path;
    }

    @Override
    public SegmentProps getProps() {
        return this.props;
    }

    /**
     * A new SegmentProps changes the drawn path only at the next updateGeometry, which reads this
     * field.
     */
    public void setProps(SegmentProps props) {
        Intrinsics.checkNotNullParameter(props, "<set-?>");
        this.props = props;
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
    public boolean updateGeometry(CoordinateConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // Uses the converter passed in, so a pan or zoom shows in the path only after this call.
        TickMarkDrawer.INSTANCE.draw(this.path, converter.convertLine(this.element), this.props);
        return true;
    }

    @Override
    public boolean hitTest(Point point) {
        return ChartElement.ChartElementDefaults.hitTest(this, point);
    }

    @Override
    public void onPress() {
        ChartElement.ChartElementDefaults.onPress(this);
    }

    @Override
    public void onRelease() {
        ChartElement.ChartElementDefaults.onRelease(this);
    }
}

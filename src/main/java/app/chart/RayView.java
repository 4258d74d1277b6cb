/*
 * Wraps a data-space ray and its segment props as a chart element. updateGeometry clips the ray to
 * the data rectangle, converts it to screen coordinates, and has TickMarkDrawer rewrite one reused
 * PathBuilder with the line and any tick marks. Props replaced through setProps are read at the
 * next updateGeometry.
 */
package app.chart;

import geometry.PathBuilder;
import geometry.Point;
import geometry.Ray;

public final class RayView
        implements ChartElement {
    private final Ray ray;
    private final PathBuilder path;
    private SegmentProps props;

    public RayView(final Ray ray, final SegmentProps segmentProps) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ray, "elem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(segmentProps, "props");
        this.ray = ray;
        this.props = segmentProps;
        // One builder lasts as long as the view; it is cleared and redrawn, never replaced, so a
        // reference obtained from getPath stays current.
        this.path = new PathBuilder();
    }

    @Override
    public void onAttach() {
        ChartElement.ChartElementDefaults.onAttach(this);
    }

    @Override
    public void onDrag(final Point point, final CoordinateConverter coordinateConverter) {
        ChartElement.ChartElementDefaults.onDrag(this, point, coordinateConverter);
    }

    @Override
    public boolean hitTest(final Point point) {
        return ChartElement.ChartElementDefaults.hitTest(this, point);
    }

    @Override
    public boolean updateGeometry(final CoordinateConverter coordinateConverter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinateConverter, "converter");
        // Reads the props through getProps on each call, so a decoration set through setProps
        // appears at the next update; the method always returns true.
        TickMarkDrawer.INSTANCE.draw(this.path, coordinateConverter.convertRay(this.ray), this.getProps());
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
    public SegmentProps getProps() {
        return this.props;
    }

    public final Ray getRay() {
        return this.ray;
    }

    public final PathBuilder getPath() {
        return this.path;
    }

    public void setProps(final SegmentProps props) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(props, "<set-?>");
        this.props = props;
    }
}

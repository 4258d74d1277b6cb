/*
 * Wraps a data-space polyline and its props as a chart element. updateGeometry converts every
 * vertex to screen coordinates and stores the result as the drawable path, and the other callbacks
 * delegate to ChartElement's defaults.
 */
package app.chart;

import geometry.Point;
import geometry.Polygon;

public final class PolylineView
        implements ChartElement {
    private final Polygon polyline;
    private PolygonProps props;
    private Polygon path;

    public PolylineView(final Polygon polygon, final PolygonProps polygonProps) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(polygon, "elem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(polygonProps, "props");
        this.polyline = polygon;
        this.props = polygonProps;
        // The path is an empty polygon until updateGeometry first runs.
        this.path = new Polygon();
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
        // Rebuilt on each call from the untouched data polyline, so repeated conversions do not
        // accumulate; it always returns true.
        this.path = coordinateConverter.convertPolyline(this.polyline);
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
    public PolygonProps getProps() {
        return this.props;
    }

    public final Polygon getPath() {
        return this.path;
    }
}

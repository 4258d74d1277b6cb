/*
 * Wraps a data-space arc and its props as a chart element and keeps a screen-space copy that
 * updateGeometry rebuilds through the coordinate converter; the other callbacks delegate to
 * ChartElement's defaults.
 */
package app.chart;

import geometry.Arc;
import geometry.Point;

public final class ArcView
        implements ChartElement {
    private final Arc arc;
    private ArcProps props;
    private Arc path;

    public ArcView(final Arc arc, final ArcProps arcProps) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arc, "arc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arcProps, "props");
        this.arc = arc;
        this.props = arcProps;
        // Until the first updateGeometry call, getPath returns this Arc built with no arguments.
        this.path = new Arc();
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
        // Replaces the screen arc on each call from the unchanged data arc, so repeated calls do
        // not compound; the result is always true.
        this.path = coordinateConverter.convertArc(this.arc);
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
    public ArcProps getProps() {
        return this.props;
    }

    public final Arc getPath() {
        return this.path;
    }
}

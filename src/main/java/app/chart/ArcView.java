package app.chart;

import geometry.Arc;
import geometry.Point;

/**
 * Draws an arc. Only updateGeometry is specific to this class; the other callbacks use the
 * interface defaults.
 */
public final class ArcView
        implements ChartElement {
    private final Arc arc;
    private ArcProps props;
    private Arc path;

    public ArcView(final Arc arc, final ArcProps arcProps) {
        super();
        t0.k_2.e(arc, "arc");
        t0.k_2.e(arcProps, "props");
        this.arc = arc;
        this.props = arcProps;
        this.path = new Arc();
    }

    @Override
    public void onAttach() {
        ChartElement.DefaultImpls.onAttach(this);
    }

    @Override
    public void onDrag(final Point point, final CoordinateConverter coordinateConverter) {
        ChartElement.DefaultImpls.onDrag(this, point, coordinateConverter);
    }

    @Override
    public boolean hitTest(final Point point) {
        return ChartElement.DefaultImpls.hitTest(this, point);
    }

    /**
     * Replaces path on every call. The source arc stays in data coordinates, so repeated updates
     * do not accumulate.
     */
    @Override
    public boolean updateGeometry(final CoordinateConverter coordinateConverter) {
        t0.k_2.e(coordinateConverter, "converter");
        this.path = coordinateConverter.convertArc(this.arc);
        return true;
    }

    @Override
    public void onPress() {
        ChartElement.DefaultImpls.onPress(this);
    }

    @Override
    public void onRelease() {
        ChartElement.DefaultImpls.onRelease(this);
    }

    @Override
    public ArcProps getProps() {
        return this.props;
    }

    public final Arc getPath() {
        return this.path;
    }
}

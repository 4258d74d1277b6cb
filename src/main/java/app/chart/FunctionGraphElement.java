package app.chart;

import app.chart.model.FunctionGraph;
import geometry.PathBuilder;
import geometry.Point;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chart element that draws a function graph as a path into a builder it owns and reuses.
 */
public final class FunctionGraphElement implements ChartElement {
    private final FunctionGraph elem;
    /**
     * Owned and reused: every updateGeometry clears and refills this builder, so getGeometry
     * always exposes the newest path.
     */
    private final PathBuilder geometry;
    private final FunctionPathBuilder pathBuilder;
    private FunctionGraphProps props;

    public FunctionGraphElement(FunctionGraph elem, FunctionGraphProps props) {
        Intrinsics.checkNotNullParameter(elem, "elem");
        Intrinsics.checkNotNullParameter(props, "props");
        this.elem = elem;
        this.props = props;
        this.geometry = new PathBuilder();
        // Mask 2 leaves the path builder's boolean option at its default.
        this.pathBuilder = new FunctionPathBuilder(this.elem, false, 2, null);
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
        // Mask 6 uses the path builder's defaults in place of the two zero floats, and rebuilds the
        // path each update.
        FunctionPathBuilder.buildPath$default(this.pathBuilder, this.geometry, 0.0f, 0.0f, converter, 6, null);
        // Always true, because the path is rebuilt even when the view has not changed.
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

    /**
     * The graph is fixed for the element's life; only the props can be replaced.
     */
    public final FunctionGraph getElement() {
        return this.elem;
    }

    @Override
    public FunctionGraphProps getProps() {
        return this.props;
    }

    /**
     * Affects styling only. The path comes from the graph, not from the props.
     */
    public void setProps(FunctionGraphProps props) {
        Intrinsics.checkNotNullParameter(props, "<set-?>");
        this.props = props;
    }

    public final PathBuilder getGeometry() {
        return this.geometry;
    }
}

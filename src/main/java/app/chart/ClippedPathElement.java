/*
 * Pairs a path that is already built with function-graph styling so a renderer can stroke it; the
 * element never edits the path, and all input callbacks delegate to the ChartElement defaults.
 */
package app.chart;

import geometry.PathBuilder;
import geometry.Point;
import kotlin.jvm.internal.Intrinsics;

/**
 * A stroked path (GraphRenderer). Nothing creates one yet.
 */
public final class ClippedPathElement implements ChartElement {
    /**
     * Stored as given, not copied, so later changes to the builder show up in what is drawn.
     */
    private final PathBuilder path;
    private final FunctionGraphProps props;

    public ClippedPathElement(PathBuilder path, FunctionGraphProps props) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(props, "props");
        this.path = path;
        this.props = props;
    }

    public final PathBuilder getPath() {
        return this.path;
    }

    /**
     * Returns the same object as getProps, typed for callers that need the colour and stroke
     * width.
     */
    public final FunctionGraphProps getGraphProps() {
        return this.props;
    }

    @Override
    public FunctionGraphProps getProps() {
        return this.props;
    }

    @Override
    public void onAttach() {
        ChartElement.ChartElementDefaults.onAttach(this);
    }

    @Override
    public void onDrag(Point point, CoordinateConverter converter) {
        ChartElement.ChartElementDefaults.onDrag(this, point, converter);
    }

    /**
     * Derives nothing from the converter and returns true after only the null check, leaving the
     * path exactly as built.
     */
    @Override
    public boolean updateGeometry(CoordinateConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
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

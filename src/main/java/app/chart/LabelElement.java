/*
 * Holds a text callback and a replaceable LabelProps for a chart label; the callback is never
 * called here, so whoever invokes it gets text for the state at that moment.
 */
package app.chart;

import geometry.Point;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A text label whose text comes from a callback. It holds no screen geometry: LabelRenderer
 * places it at draw time, because the anchor needs the measured text size.
 */
public final class LabelElement implements ChartElement {
    /**
     * Not cached: PythagoreanInteraction's edge labels, for example, rebuild a string such as "a =
     * 3.0" from the current edge length on every call.
     */
    private final Function0<String> labelGetter;
    private LabelProps props;

    public LabelElement(Function0<String> labelGetter, LabelProps props) {
        Intrinsics.checkNotNullParameter(labelGetter, "labelGetter");
        Intrinsics.checkNotNullParameter(props, "props");
        this.labelGetter = labelGetter;
        this.props = props;
    }

    public final Function0<String> getLabelGetter() {
        return this.labelGetter;
    }

    @Override
    public LabelProps getProps() {
        return this.props;
    }

    /**
     * Replaces the whole props object because LabelProps is immutable; to change one property,
     * build the new value with LabelProps.copy$default.
     */
    public void setProps(LabelProps props) {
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

    /**
     * Returns true without converting anything; the anchor is resolved at draw time instead.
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

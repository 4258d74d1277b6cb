/*
 * Holds a style callback and rich-text props, and on each updateGeometry turns the props'
 * data-space position into the screen point the renderer reads; the style callback is not invoked
 * here.
 */
package app.chart;

import app.style.Style;
import geometry.Point;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A block of rich text whose content comes from a callback. position is the screen top-left,
 * recomputed from the props on each updateGeometry.
 */
public final class StyledPointElement implements ChartElement {
    private final Function0<Style> styleGetter;
    private StyledTextProps props;
    /**
     * Holds new Point() until the first updateGeometry, so it is not a converted position before
     * then.
     */
    private Point position;

    public StyledPointElement(Function0<Style> styleGetter, StyledTextProps props) {
        Intrinsics.checkNotNullParameter(styleGetter, "styleGetter");
        Intrinsics.checkNotNullParameter(props, "props");
        this.styleGetter = styleGetter;
        this.props = props;
        this.position = new Point();
    }

    public final Function0<Style> getStyleGetter() {
        return this.styleGetter;
    }

    /**
     * The field is reassigned on each update, so read it again rather than keeping an older
     * reference.
     */
    public final Point getPosition() {
        return this.position;
    }

    @Override
    public StyledTextProps getProps() {
        return this.props;
    }

    /**
     * Takes effect at the next updateGeometry, which calls the new props' position callback.
     */
    public void setProps(StyledTextProps props) {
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
        // The callback runs on each update, so a moving anchor follows its data;
        // PythagoreanInteraction's fixed (-4.5, -3.5), for example, is converted to screen px
        // every time.
        this.position = converter.convertPoint(this.props.getPosition().invoke());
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

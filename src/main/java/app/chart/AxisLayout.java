/*
 * Turns two axis settings into screen-space axis lines and label positions. Each layout call asks
 * each axis's tick generator for ticks over the converter's data range, maps their positions to
 * screen, and places each axis line at the offset its generator reports on the other axis. The
 * label lists are allocated once and refilled in place, so references taken through the getters
 * see the new contents after each layout, while the line segments are replaced with new objects.
 * Props swapped through the setters take effect at the next layout.
 */
package app.chart;

import geometry.Point;
import geometry.Segment;
import java.util.ArrayList;

public final class AxisLayout {
    private final ArrayList<kotlin.Pair<Float, String>> xLabels;
    private AxisProps xProps;
    private Segment xLine;
    private final ArrayList<kotlin.Pair<Float, String>> yLabels;
    private AxisProps yProps;
    private Segment yLine;

    public AxisLayout(final AxisProps xProps, final AxisProps yProps) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xProps, "xProps");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yProps, "yProps");
        this.xProps = xProps;
        this.yProps = yProps;
        this.xLabels = new ArrayList<>();
        this.yLabels = new ArrayList<>();
        this.xLine = new Segment(new Point(), new Point());
        this.yLine = new Segment(new Point(), new Point());
    }

    public AxisLayout(AxisProps xProps, AxisProps yProps, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask bits 0x1 and 0x2 replace xProps and yProps with an AxisProps whose mask 31 applies
        // all five defaults, so each axis gets its own tick generator.
        this((mask & 1) != 0 ? new AxisProps(false, false, 0, 0f, null, 31, null) : xProps,
                (mask & 2) != 0 ? new AxisProps(false, false, 0, 0f, null, 31, null) : yProps);
    }

    public final ArrayList<kotlin.Pair<Float, String>> getXLabels() {
        return this.xLabels;
    }

    public final AxisProps getXProps() {
        return this.xProps;
    }

    public final Segment getXLine() {
        return this.xLine;
    }

    public final ArrayList<kotlin.Pair<Float, String>> getYLabels() {
        return this.yLabels;
    }

    public final AxisProps getYProps() {
        return this.yProps;
    }

    public final Segment getYLine() {
        return this.yLine;
    }

    public final void setXProps(final AxisProps axisProps) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(axisProps, "<set-?>");
        this.xProps = axisProps;
    }

    public final void setYProps(final AxisProps axisProps) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(axisProps, "<set-?>");
        this.yProps = axisProps;
    }

    public final boolean layout(final CoordinateConverter converter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(converter, "converter");
        // Clearing first keeps ticks from an earlier layout out of the list. Each pair's first
        // value becomes a screen X position, and the label text passes through unchanged.
        this.xLabels.clear();
        for (final kotlin.Pair<Float, String> tick : this.xProps.getGenerator().ticks(converter.getXRange())) {
            this.xLabels.add(new kotlin.Pair<Float, String>(converter.dataXToScreen(tick.getFirst()), tick.getSecond()));
        }
        this.yLabels.clear();
        // Same as for X, but each tick position goes through dataYToScreen, so larger data values
        // get smaller screen positions.
        for (final kotlin.Pair<Float, String> tick : this.yProps.getGenerator().ticks(converter.getYRange())) {
            this.yLabels.add(new kotlin.Pair<Float, String>(converter.dataYToScreen(tick.getFirst()), tick.getSecond()));
        }
        // The X axis is horizontal, so its generator is asked for a Y data value on the Y range.
        // The line then runs from the minimum to the maximum of the X range at that height and is
        // converted to screen points.
        final float xAxisY = this.xProps.getGenerator().offset(converter.getYRange(), converter.getHeight());
        this.xLine = new Segment(converter.convertPoint(new Point(converter.getXRange().getMin(), xAxisY)), converter.convertPoint(new Point(converter.getXRange().getMax(), xAxisY)));
        // Mirror of the X axis: a vertical line at the X data value returned for the X range,
        // spanning the whole Y range.
        final float yAxisX = this.yProps.getGenerator().offset(converter.getXRange(), converter.getWidth());
        this.yLine = new Segment(converter.convertPoint(new Point(yAxisX, converter.getYRange().getMin())), converter.convertPoint(new Point(yAxisX, converter.getYRange().getMax())));
        // Always reports true.
        return true;
    }
}

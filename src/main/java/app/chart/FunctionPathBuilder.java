package app.chart;

import app.chart.model.FunctionGraph;
import geometry.PathBuilder;
import geometry.Range;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Samples a function graph across the visible x range into a screen-space path, lifting the pen
 * where the function is undefined or jumps (the asymptotes of tan and cot).
 */
public final class FunctionPathBuilder {
    private final FunctionGraph graph;
    // No caller sets it; kept for the constructor's shape and not read.
    private final boolean flag;

    public FunctionPathBuilder(FunctionGraph graph, boolean flag) {
        Intrinsics.checkNotNullParameter(graph, "graph");
        this.graph = graph;
        this.flag = flag;
    }

    // Bit 2 selects the default flag (false).
    public FunctionPathBuilder(FunctionGraph graph, boolean flag, int mask, DefaultConstructorMarker marker) {
        this(graph, (mask & 2) == 0 && flag);
    }

    /**
     * Clears out and fills it with the graph in screen px, sampled every step px. A sample is
     * drawn only if it is finite and lies within margin y-range lengths of the visible y range;
     * two drawn samples are joined only if they are less than a screen height apart.
     */
    public final void buildPath(PathBuilder out, float step, float margin, CoordinateConverter converter) {
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(converter, "converter");
        out.clear();
        Range y = converter.getYRange();
        // A y range of -2..3 with margin 1 has length 5, so samples from -7 to 8 are drawn.
        float low = y.getMin() - margin * y.length();
        float high = y.getMax() + margin * y.length();
        float width = converter.getWidth();
        // A step of 0 or less gives one sample, at x = 0. Width 100 with step 3 gives 34 steps and
        // 35 samples.
        int samples = step > 0.0f ? (int) Math.ceil(width / step) : 0;
        boolean penDown = false;
        float lastY = 0.0f;
        for (int i = 0; i <= samples; i++) {
            // The last sample is clamped to the right edge: with width 100 and step 3 it lands at
            // 100, not 102.
            float screenX = Math.min(i * step, width);
            float dataY = this.graph.getValue().invoke(converter.screenXToData(screenX));
            // A NaN or out-of-range sample lifts the pen, so the next drawn sample starts a new
            // subpath.
            if (Float.isNaN(dataY) || dataY < low || dataY > high) {
                penDown = false;
                continue;
            }
            float screenY = converter.dataYToScreen(dataY);
            // A jump of a full screen height or more, as across an asymptote, starts a new subpath
            // instead of drawing a near-vertical line.
            if (penDown && Math.abs(screenY - lastY) < converter.getHeight()) {
                out.lineTo(screenX, screenY);
            } else {
                out.moveTo(screenX, screenY);
            }
            penDown = true;
            lastY = screenY;
        }
    }

    // Bit 2 selects the default step (1 px), bit 4 the default margin (1 y-range length).
    public static void buildPath$default(FunctionPathBuilder builder, PathBuilder out, float step, float margin, CoordinateConverter converter, int mask, Object unused) {
        builder.buildPath(out, (mask & 2) != 0 ? 1.0f : step, (mask & 4) != 0 ? 1.0f : margin, converter);
    }
}

package app.chart;

import geometry.Range;
import java.util.List;

/**
 * Produces tick positions and labels for one axis, plus where that axis line sits.
 */
public interface TickGenerator {
    /**
     * Position on the other axis's range at which this axis is drawn.
     */
    float offset(Range range, float size);

    /**
     * Returns pairs of a data-space position on this axis and its label text.
     */
    List<kotlin.Pair<Float, String>> ticks(Range range);

    final class TickGeneratorDefaults {
        /**
         * The default offset is 0 and ignores the range and the screen size, so the axis crosses
         * at the data origin.
         */
        public static float offset(final TickGenerator tickGenerator, final Range range, final float size) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(range, "range");
            return 0.0f;
        }
    }
}

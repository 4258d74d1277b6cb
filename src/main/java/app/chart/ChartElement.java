/*
 * Contract for an interactive chart element: it exposes its props through getProps, recomputes its
 * screen geometry from a CoordinateConverter in updateGeometry, and reacts to touches through
 * hitTest, onPress, onDrag and onRelease.
 */
package app.chart;

import geometry.Point;
import kotlin.jvm.internal.Intrinsics;

public interface ChartElement {
    public void onAttach();

    public void onDrag(Point screenPoint, CoordinateConverter converter);

    public Visibility getProps();

    public boolean updateGeometry(CoordinateConverter converter);

    public boolean hitTest(Point screenPoint);

    public void onPress();

    public void onRelease();

    /**
     * Default bodies that implementing classes call explicitly; all are no-ops except hitTest,
     * which always reports a miss.
     */
    public static final class ChartElementDefaults {
        public static void onAttach(ChartElement $this) {
        }

        public static boolean hitTest(ChartElement $this, Point screenPoint) {
            Intrinsics.checkNotNullParameter(screenPoint, "screenPoint");
            return false;
        }

        public static void onDrag(ChartElement $this, Point screenPoint, CoordinateConverter converter) {
            Intrinsics.checkNotNullParameter(screenPoint, "screenPoint");
            Intrinsics.checkNotNullParameter(converter, "converter");
        }

        public static void onPress(ChartElement $this) {
        }

        public static void onRelease(ChartElement $this) {
        }
    }
}

/*
 * Closed set of decorations for a slider track: NoDecoration, a singleton meaning none, and
 * TickDecoration, which stores a tick count and dp sizes and converts the sizes to pixels once at
 * construction. getTickPositions turns those pixel sizes into offsets centred on zero. Shared
 * one-, two- and three-tick instances are prebuilt with the default 6dp sizes.
 */
package app.chart;

import app.chart.plot.DimensionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract /* sealed */ class SliderDecoration {
    public static final DecorationCompanion Companion = new DecorationCompanion(null);
    private static final TickDecoration SINGLE_TICK = new TickDecoration(1, 0.0f, 0.0f, 6, null);
    private static final TickDecoration DOUBLE_TICK = new TickDecoration(2, 0.0f, 0.0f, 6, null);
    private static final TickDecoration TRIPLE_TICK = new TickDecoration(3, 0.0f, 0.0f, 6, null);

    private SliderDecoration() {
    }

    public SliderDecoration(DefaultConstructorMarker marker) {
        this();
    }

    public static final class TickDecoration
    extends SliderDecoration {
        private final int count;
        private final float tickWidth;
        private final float tickHeight;
        private final float tickWidthPx;
        private final float tickHeightPx;

        public TickDecoration(int count, float tickWidth, float tickHeight) {
            super(null);
            this.count = count;
            this.tickWidth = tickWidth;
            this.tickHeight = tickHeight;
            // Pixel sizes are computed once here through dpToPx and reused by getTickPositions and
            // getTickHeightPx.
            this.tickWidthPx = DimensionsKt.dpToPx(this.tickWidth);
            this.tickHeightPx = DimensionsKt.dpToPx(this.tickHeight);
        }

        // Each set bit in the mask replaces the matching parameter with its default.
        public TickDecoration(int count, float tickWidth, float tickHeight, int mask, DefaultConstructorMarker marker) {
            // Bit 1 has no default, so the count always comes from the argument; bits 2 and 4 give
            // a 6.0f dp width and height.
            this(count, (mask & 2) != 0 ? 6.0f : tickWidth, (mask & 4) != 0 ? 6.0f : tickHeight);
        }

        public final float getTickHeightPx() {
            return this.tickHeightPx;
        }

        // Odd counts put a tick on zero; even counts place ticks half a spacing off it.
        public final List<Float> getTickPositions() {
            // Neighbouring ticks are tickWidthPx apart; a count of zero or below takes the even
            // branch and gives an empty list, since Java's remainder of a negative odd number is
            // -1.
            int count = this.count;
            ArrayList<Float> positions;
            if (count % 2 == 1) {
                // Example: count 3 spans -1..1 inclusive, giving -w, 0 and w where w is
                // tickWidthPx.
                Iterable<Integer> range = new IntRange(-this.count / 2, this.count / 2);
                // Only a capacity hint for the list.
                positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator<Integer> iterator = range.iterator();
                while (iterator.hasNext()) {
                    positions.add(((IntIterator) iterator).nextInt() * this.tickWidthPx);
                }
            } else {
                // Example: count 4 spans -2 until 2, that is -2..1, and the half-spacing shift
                // gives -1.5w, -0.5w, 0.5w and 1.5w.
                Iterable<Integer> range = RangesKt.until(-count / 2, count / 2);
                positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator<Integer> iterator = range.iterator();
                while (iterator.hasNext()) {
                    float index = ((IntIterator) iterator).nextInt();
                    float spacing = this.tickWidthPx;
                    positions.add(index * spacing + spacing / 2);
                }
            }
            return positions;
        }
    }

    public static final class NoDecoration
    extends SliderDecoration {
        /**
         * Single shared instance, so identity comparison tells whether a segment has no
         * decoration.
         */
        public static final NoDecoration INSTANCE = new NoDecoration();

        private NoDecoration() {
            super(null);
        }
    }

    public static final class DecorationCompanion {
        private DecorationCompanion() {
        }

        public DecorationCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

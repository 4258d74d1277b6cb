/*
 * Records drawing commands as a list of small immutable Segment objects, one per call, so a path
 * can be built once and replayed later. Every builder method appends to the same list and returns
 * this, so calls can be chained. clear empties the list so the builder can be reused. The Point
 * variants copy the coordinates at call time, so moving the Point afterwards leaves recorded
 * commands unchanged.
 */
package geometry;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Recorded path commands, replayed onto an android Path by chart.render.PathKt. */
public final class PathBuilder {
    /**
     * All builder methods share this list, and getSegments hands it out directly, so a caller's
     * changes to it change the recorded path.
     */
    private final List<Segment> segments = new ArrayList<>();

    public final void clear() {
        segments.clear();
    }

    public final PathBuilder moveTo(float x, float y) {
        segments.add(new Segment.MoveTo(x, y));
        return this;
    }

    public final PathBuilder lineTo(float x, float y) {
        segments.add(new Segment.LineTo(x, y));
        return this;
    }

    public final PathBuilder moveToPoint(Point p) {
        Intrinsics.checkNotNullParameter(p, "p");
        return moveTo(p.getX(), p.getY());
    }

    public final PathBuilder lineToPoint(Point p) {
        Intrinsics.checkNotNullParameter(p, "p");
        return lineTo(p.getX(), p.getY());
    }

    /** An arc on the oval (left, top, right, bottom), angles in degrees, as android Path.arcTo. */
    public final PathBuilder arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        // The bounds and angles are stored without checks, so a zero or negative sweep is kept
        // exactly as given.
        segments.add(new Segment.ArcTo(left, top, right, bottom, startAngle, sweepAngle));
        return this;
    }

    public final PathBuilder close() {
        segments.add(Segment.ClosePath.INSTANCE);
        return this;
    }

    /** In call order. */
    public final List<Segment> getSegments() { return segments; }

    /**
     * The constructor is private, so only the four nested command classes can extend Segment. A
     * consumer can therefore handle every case by checking those types.
     */
    public abstract static class Segment {
        private Segment() {
        }

        public static final class MoveTo extends Segment {
            private final float x;
            private final float y;

            public MoveTo(float x, float y) {
                this.x = x;
                this.y = y;
            }

            public final float getX() { return x; }

            public final float getY() { return y; }
        }

        public static final class LineTo extends Segment {
            private final float x;
            private final float y;

            public LineTo(float x, float y) {
                this.x = x;
                this.y = y;
            }

            public final float getX() { return x; }

            public final float getY() { return y; }
        }

        public static final class ClosePath extends Segment {
            /**
             * One shared instance, because a close command carries no data; consumers can compare
             * it by identity.
             */
            public static final ClosePath INSTANCE = new ClosePath();

            private ClosePath() {
            }
        }

        /**
         * Holds the oval's bounding box rather than a centre and radius, matching the Path.arcTo
         * form described on arcTo.
         */
        public static final class ArcTo extends Segment {
            private final float left;
            private final float top;
            private final float right;
            private final float bottom;
            private final float startAngle;
            private final float sweepAngle;

            public ArcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
                this.left = left;
                this.top = top;
                this.right = right;
                this.bottom = bottom;
                this.startAngle = startAngle;
                this.sweepAngle = sweepAngle;
            }

            public final float getLeft() { return left; }

            public final float getTop() { return top; }

            public final float getRight() { return right; }

            public final float getBottom() { return bottom; }

            public final float getStartAngle() { return startAngle; }

            public final float getSweepAngle() { return sweepAngle; }
        }
    }
}

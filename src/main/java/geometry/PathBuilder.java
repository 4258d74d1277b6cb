package geometry;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Recorded path commands, replayed onto an android Path by chart.render.PathKt. */
public final class PathBuilder {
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

    /** Despite the name, PathKt replays this as arcTo(oval c1..c2, startAngle endX, sweep endY). */
    public final PathBuilder cubicTo(float c1x, float c1y, float c2x, float c2y, float endX, float endY) {
        segments.add(new Segment.CubicTo(c1x, c1y, c2x, c2y, endX, endY));
        return this;
    }

    public final PathBuilder close() {
        segments.add(Segment.ClosePath.INSTANCE);
        return this;
    }

    /** In call order. */
    public final List<Segment> getSegments() { return segments; }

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
            public static final ClosePath INSTANCE = new ClosePath();

            private ClosePath() {
            }
        }

        public static final class CubicTo extends Segment {
            private final float control1X;
            private final float control1Y;
            private final float control2X;
            private final float control2Y;
            private final float endX;
            private final float endY;

            public CubicTo(float control1X, float control1Y, float control2X, float control2Y, float endX, float endY) {
                this.control1X = control1X;
                this.control1Y = control1Y;
                this.control2X = control2X;
                this.control2Y = control2Y;
                this.endX = endX;
                this.endY = endY;
            }

            public final float getControl1X() { return control1X; }

            public final float getControl1Y() { return control1Y; }

            public final float getControl2X() { return control2X; }

            public final float getControl2Y() { return control2Y; }

            public final float getEndX() { return endX; }

            public final float getEndY() { return endY; }
        }
    }
}

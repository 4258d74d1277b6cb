package geometry;

import kotlin.jvm.internal.Intrinsics;

/** Axis-aligned rectangle (snapshot of two finite ranges) that clips lines and rays (Liang-Barsky). */
public final class Rectangle {
    private final float left;
    private final float right;
    private final float bottom;
    private final float top;

    public Rectangle(Range x, Range y) {
        Intrinsics.checkNotNullParameter(x, "x");
        Intrinsics.checkNotNullParameter(y, "y");
        // A snapshot: later changes to the ranges do not move the rectangle.
        left = x.getMin();
        right = x.getMax();
        bottom = y.getMin();
        top = y.getMax();
    }

    public final float getLeft() { return left; }

    /** Data coordinates: the top is the largest y. */
    public final float getTop() { return top; }

    /** The part of the line inside, or null. */
    public final Segment intersectLine(Line line) {
        Intrinsics.checkNotNullParameter(line, "line");
        Vector n = line.getNormal();
        Point p = line.anyPoint();
        // The direction (-b, a) runs along the line; t0 = -inf leaves it open at both ends. A
        // degenerate line gives direction (0,0) and so null.
        return clip(p.getX(), p.getY(), -n.getY(), n.getX(), Float.NEGATIVE_INFINITY);
    }

    /** The part of the ray inside (from its start when the start is inside), or null. */
    public final Segment intersectRay(Ray ray) {
        Intrinsics.checkNotNullParameter(ray, "ray");
        Point s = ray.start;
        // t0 = 0 cuts off everything behind the ray's start.
        return clip(s.getX(), s.getY(), ray.through.getX() - s.getX(), ray.through.getY() - s.getY(), 0.0f);
    }

    private Segment clip(float px, float py, float dx, float dy, float t0) {
        if (dx == 0.0f && dy == 0.0f) {
            return null;
        }
        float t1 = Float.POSITIVE_INFINITY;
        float[] p = {-dx, dx, -dy, dy};
        float[] q = {px - left, right - px, py - bottom, top - py};
        for (int i = 0; i < 4; i++) {
            // Parallel to this pair of edges: outside them means no overlap; inside adds no limit.
            if (p[i] == 0.0f) {
                if (q[i] < 0.0f) {
                    return null;
                }
                continue;
            }
            // p < 0 is where the line enters and raises t0; p > 0 is where it leaves and lowers
            // t1. A ray from (-1, 0.5) along (1, 0) in [0,1]x[0,1] gives t0=1, t1=2, so (0,0.5) to
            // (1,0.5).
            float r = q[i] / p[i];
            if (p[i] < 0.0f) {
                t0 = Math.max(t0, r);
            } else {
                t1 = Math.min(t1, r);
            }
        }
        if (t0 > t1) {
            return null;
        }
        // A nonzero direction makes t1 finite here, since either dx or dy bounds it.
        return new Segment(new Point(px + t0 * dx, py + t0 * dy), new Point(px + t1 * dx, py + t1 * dy));
    }
}

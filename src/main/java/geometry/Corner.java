package geometry;

import kotlin.jvm.internal.Intrinsics;

/** A vertex and its two neighbours (vertex FIRST, unlike Angle). */
public final class Corner {
    private final Point[] points;

    public Corner(Point vertex, Point a, Point b) {
        Intrinsics.checkNotNullParameter(vertex, "vertex");
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        points = new Point[] {vertex, a, b};
    }

    /** diagonal(0): from the vertex to the midpoint of a and b (i taken cyclically over vertex, a, b). */
    public final Segment diagonal(int i) {
        // floorMod lets negative i wrap: diagonal(-1) equals diagonal(2). The midpoint is a fresh
        // Point, so the segment's end does not follow later moves of the neighbours.
        return new Segment(points[Math.floorMod(i, 3)],
                new Segment(points[Math.floorMod(i + 1, 3)], points[Math.floorMod(i + 2, 3)]).midpoint());
    }
}

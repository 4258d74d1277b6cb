package geometry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Infinite line a*x + b*y + c = 0 with (a, b) a unit normal (the direction p -> q turned a quarter
 * CCW). A snapshot: it does not follow the points it was built from. Equal points (and Line())
 * give the degenerate line with normal (0, 0), which intersects nothing.
 */
public final class Line {
    private float a;
    private float b;
    private float c;

    public Line() {
    }

    public Line(Point p, Point q) {
        setThroughPoints(p, q);
    }

    public Line(Segment s) {
        this(s.getStart(), s.getEnd());
    }

    public final void setThroughPoints(Point p, Point q) {
        Intrinsics.checkNotNullParameter(p, "p");
        Intrinsics.checkNotNullParameter(q, "q");
        // Normal (p.y - q.y, q.x - p.x) is p -> q turned CCW; p=(0,0), q=(1,0) gives (0,1) and
        // c=0, i.e. y = 0.
        double na = p.getY() - q.getY();
        double nb = q.getX() - p.getX();
        double l = Math.hypot(na, nb);
        // Only exactly equal points land here; very close points still normalise.
        if (l == 0.0) {
            a = b = c = 0.0f;
            return;
        }
        a = (float) (na / l);
        b = (float) (nb / l);
        c = -(a * p.getX() + b * p.getY());
    }

    public final void copyFrom(Line other) {
        Intrinsics.checkNotNullParameter(other, "other");
        a = other.a;
        b = other.b;
        c = other.c;
    }

    public final Vector getNormal() {
        return new Vector(a, b);
    }

    /** The crossing point, or null when the lines are parallel or one is degenerate. */
    public final Point intersect(Line other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Computed in double; below 1e-7 the lines count as parallel and no point is returned.
        double det = (double) a * other.b - (double) other.a * b;
        if (Math.abs(det) < 1e-7) {
            return null;
        }
        // Cramer's rule on a*x + b*y = -c for both lines.
        return new Point((float) ((b * (double) other.c - other.b * (double) c) / det),
                (float) ((other.a * (double) c - a * (double) other.c) / det));
    }

    public final Line parallelLineThrough(Point p) {
        Intrinsics.checkNotNullParameter(p, "p");
        Line line = new Line();
        line.a = a;
        line.b = b;
        // Same unit normal, new offset, so the line passes through p.
        line.c = -(a * p.getX() + b * p.getY());
        return line;
    }

    /** Foot of the perpendicular from p (a copy of p for a degenerate line). */
    public final Point projectPoint(Point p) {
        Intrinsics.checkNotNullParameter(p, "p");
        // d is the signed distance only because (a, b) has unit length; a degenerate line gives
        // d=0.
        float d = a * p.getX() + b * p.getY() + c;
        return new Point(p.getX() - d * a, p.getY() - d * b);
    }

    /** A point on the line (the foot from the origin); used for clipping. */
    final Point anyPoint() {
        // Correct only for a unit normal; a degenerate line gives (0,0), which lies on no line.
        return new Point(-a * c, -b * c);
    }
}

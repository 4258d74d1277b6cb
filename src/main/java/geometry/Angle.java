package geometry;

import app.chart.plot.DimensionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Angle start-vertex-end on three live points (vertex in the middle), measured from the start ray
 * to the end ray, positive CCW. Coinciding points measure 0.
 */
public final class Angle {
    /**
     * Unit helpers only; they do not depend on any Angle.
     */
    public static final Companion Companion = new Companion();
    private final Point start;
    private final Point vertex;
    private final Point end;

    public Angle() {
        this(new Point(), new Point(), new Point());
    }

    public Angle(Point start, Point vertex, Point end) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(vertex, "vertex");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.vertex = vertex;
        this.end = end;
    }

    public final Point getStart() { return start; }

    public final Point getVertex() { return vertex; }

    public final Point getEnd() { return end; }

    /** Radians in (-pi, pi]. */
    public final float signedAngle() {
        // + 0.0f turns -0.0 into 0
        return (float) signed() + 0.0f;
    }

    /**
     * atan2(cross, dot) of u = start - vertex and v = end - vertex gives the CCW turn from u to v;
     * e.g. u=(1,0), v=(0,1) gives pi/2.
     */
    private double signed() {
        double ux = start.getX() - vertex.getX();
        double uy = start.getY() - vertex.getY();
        double vx = end.getX() - vertex.getX();
        double vy = end.getY() - vertex.getY();
        double r = Math.atan2(ux * vy - uy * vx, ux * vx + uy * vy);
        // atan2 can return -pi (cross -0.0, negative dot); mapping it to pi keeps the range (-pi,
        // pi].
        return r <= -Math.PI ? Math.PI : r;
    }

    /** Radians in [0, 2pi). */
    public final float normalizedAngle() {
        double s = signed();
        // Negative angles gain 2pi, so -pi/2 becomes 3pi/2.
        float r = (float) (s < 0.0 ? s + 2 * Math.PI : s) + 0.0f;
        // a tiny negative angle must not round up to 2pi
        return r >= (float) (2 * Math.PI) ? 0.0f : r;
    }

    /** Radians in [0, pi]. */
    public final float absoluteAngle() {
        // Same magnitude in either turning direction, so the order of start and end does not
        // matter.
        return Math.abs(signedAngle());
    }

    /** normalizedAngle in degrees, [0, 360). */
    public final float degrees() {
        return (float) Math.toDegrees(normalizedAngle());
    }

    /** absoluteAngle in degrees, [0, 180]. */
    public final float absoluteDegrees() {
        return (float) Math.toDegrees(absoluteAngle());
    }

    /** A new Point one unit from the vertex on the bisector of the normalized angle. */
    public final Point getBisectorPoint() {
        // Turns the start ray CCW by half the angle; with vertex (0,0), start (1,0) and end (0,1)
        // the result is about (0.707, 0.707). If start equals vertex, the result is the vertex.
        return new Vector(vertex, start).normalized().rotated(normalizedAngle() / 2.0).toPoint(vertex, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public final float toRadians(float degrees) {
            return (float) Math.toRadians(degrees);
        }

        public final float dpToPx(float dp) {
            return DimensionsKt.dpToPx(dp);
        }
    }
}

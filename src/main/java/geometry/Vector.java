package geometry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable 2-D vector. withLength sets the length; a negative length flips the direction and a
 * zero vector stays zero. Rotations are CCW.
 */
public final class Vector {
    private final float x;
    private final float y;

    /** The full difference to - from (not normalised). */
    public Vector(Point from, Point to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.x = to.getX() - from.getX();
        this.y = to.getY() - from.getY();
    }

    public Vector(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() { return x; }

    public final float getY() { return y; }

    /** A quarter turn CCW, same length. */
    public final Vector perpendicular() {
        // (1,0) becomes (0,1).
        return new Vector(-y, x);
    }

    public final Vector normalized() {
        return withLength(1.0);
    }

    public final Vector withLength(double len) {
        // A zero vector has no direction, so withLength returns zero for any len.
        double l = Math.hypot(x, y);
        if (l == 0.0) {
            return new Vector(0.0f, 0.0f);
        }
        // A negative len flips the direction; (3,4) with length -1 gives (-0.6,-0.8).
        return new Vector((float) (x * len / l), (float) (y * len / l));
    }

    /** Direction in DEGREES (atan2), 0 along +x, the unit of Arc/Sector angles and Canvas arcs. */
    public final float angle() {
        // Range (-180, 180]; a zero vector gives 0.
        return (float) Math.toDegrees(Math.atan2(y, x));
    }

    public final Vector rotated(double radians) {
        double c = Math.cos(radians);
        double s = Math.sin(radians);
        // Float rounding leaves tiny residues: (1,0) rotated by pi/2 gives about (-4e-8, 1), not
        // exactly (0, 1).
        return new Vector((float) (x * c - y * s), (float) (x * s + y * c));
    }

    public final Vector rotateDegrees(double degrees) { return rotated(Math.toRadians(degrees)); }

    /** A new Point origin + v, or origin - v when reversed. */
    public final Point toPoint(Point origin, boolean reversed) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        float k = reversed ? -1.0f : 1.0f;
        return new Point(origin.getX() + k * x, origin.getY() + k * y);
    }

    /** Default bridge: bit 2 of mask means reversed = false. */
    public static Point toPoint$default(Vector v, Point origin, boolean reversed, int mask, Object marker) {
        // A set bit 2 forces reversed=false, whatever was passed.
        return v.toPoint(origin, (mask & 2) == 0 && reversed);
    }
}

/*
 * Holds an x, y pair that other geometry objects keep by reference. Changing a Point through its
 * setters or copyFrom moves every shape built on it.
 */
package geometry;

import kotlin.jvm.internal.Intrinsics;

/** Mutable 2-D point (data units or screen pixels); equality by value, like a data class. */
public final class Point {
    private float x;
    private float y;

    public Point() {
        this(0.0f, 0.0f);
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Point(Number x, Number y) {
        this(x.floatValue(), y.floatValue());
    }

    public final float getX() { return x; }

    public final float getY() { return y; }

    public final void setX(float x) { this.x = x; }

    public final void setY(float y) { this.y = y; }

    public final void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final void setNumbers(Number x, Number y) {
        Intrinsics.checkNotNullParameter(x, "x");
        Intrinsics.checkNotNullParameter(y, "y");
        set(x.floatValue(), y.floatValue());
    }

    /** In place: the identity (and everything holding this Point) stays. */
    public final void copyFrom(Point other) {
        Intrinsics.checkNotNullParameter(other, "other");
        set(other.x, other.y);
    }

    public final float distanceTo(Point other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Math.hypot avoids overflow from squaring large differences. From (0, 0) to (3, 4) it
        // gives 5.
        return (float) Math.hypot(other.x - x, other.y - y);
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare makes NaN equal NaN and tells 0.0 apart from -0.0, matching hashCode.
        return this == o || o instanceof Point && Float.compare(x, ((Point) o).x) == 0 && Float.compare(y, ((Point) o).y) == 0;
    }

    @Override
    public int hashCode() {
        // The hash depends on the mutable fields, so a Point changed while used as a hash key is
        // no longer found.
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "Point(x=" + x + ", y=" + y + ")";
    }
}

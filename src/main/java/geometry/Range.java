/*
 * Keeps a float interval whose ends can be changed in place. An infinite end marks an open side,
 * as in the Companion's unbounded range.
 */
package geometry;

import kotlin.jvm.internal.Intrinsics;

/** Mutable float interval [min, max]; either end may be infinite. */
public final class Range {
    public static final Companion Companion = new Companion();
    private float min;
    private float max;

    public Range(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public Range(Number min, Number max) {
        this(min.floatValue(), max.floatValue());
    }

    public Range(Range other) {
        // Copies both ends, so later changes to either range leave the other alone.
        this(other.min, other.max);
    }

    public final float getMin() { return min; }

    public final float getMax() { return max; }

    public final void setMin(float v) { min = v; }

    public final void setMax(float v) { max = v; }

    public final float length() {
        // Infinite when a side is unbounded, and negative when min exceeds max.
        return max - min;
    }

    /** Both ends open. */
    public final boolean isUnbounded() {
        return isUnboundedAbove() && isUnboundedBelow();
    }

    public final boolean isUnboundedAbove() {
        return max == Float.POSITIVE_INFINITY;
    }

    public final boolean isUnboundedBelow() {
        return min == Float.NEGATIVE_INFINITY;
    }

    public final boolean contains(float v) {
        // Inclusive at both ends; a NaN value is never contained.
        return min <= v && v <= max;
    }

    public static final class Companion {
        private Companion() {
        }

        /** A fresh (-inf, +inf) range. */
        public final Range getUnbounded() {
            // Returns a new object on each call, so a caller may change it without affecting
            // others.
            return new Range(Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY);
        }
    }
}

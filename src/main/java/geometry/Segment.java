/*
 * A segment that holds its two endpoint Points by reference, so moving either Point moves the
 * segment; set and setEnd write new coordinates into those same Points instead of replacing them.
 */
package geometry;

import kotlin.jvm.internal.Intrinsics;

/** Segment on two live endpoints; setters copy into them in place. */
public final class Segment {
    private final Point start;
    private final Point end;

    public Segment() {
        this(new Point(), new Point());
    }

    public Segment(Point start, Point end) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.end = end;
    }

    public final Point getStart() { return start; }

    public final Point getEnd() { return end; }

    /**
     * The end Point object stays the same, so any other holder of it sees the new coordinates too.
     */
    public final void setEnd(Point p) {
        end.copyFrom(p);
    }

    public final void set(Point start, Point end) {
        this.start.copyFrom(start);
        this.end.copyFrom(end);
    }

    /**
     * Computed on each call from the current endpoint coordinates, so it follows every drag.
     */
    public final float getLength() {
        return start.distanceTo(end);
    }

    public final Line toLine() {
        return new Line(start, end);
    }

    /** A new Point halfway between start and end. */
    public final Point midpoint() {
        // Each coordinate is averaged: (0, 0) and (4, 2) give (2, 1).
        return new Point((start.getX() + end.getX()) / 2, (start.getY() + end.getY()) / 2);
    }
}

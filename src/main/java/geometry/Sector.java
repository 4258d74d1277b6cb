package geometry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wedge of a shared Circle (filled). Angles are in degrees, 0 along +x; the second angle is the sweep from the start, not an
 * absolute direction.
 */
public final class Sector {
    private final Circle circle;
    private float startAngle;
    private float sweepAngle;

    public Sector() {
        this(new Circle(), 0.0f, 0.0f);
    }

    public Sector(Circle circle, float startAngle, float sweepAngle) {
        Intrinsics.checkNotNullParameter(circle, "circle");
        this.circle = circle;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    public final Circle getCircle() { return circle; }

    public final float getStartAngle() { return startAngle; }

    public final void setStartAngle(float a) { startAngle = a; }

    public final void setSweepAngle(float a) { sweepAngle = a; }

    public final float getSweepAngle() { return sweepAngle; }
}

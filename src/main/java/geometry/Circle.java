/*
 * Describes a circle by a center Point held by reference and a radius that can be reset. Moving
 * that Point moves the circle.
 */
package geometry;

import kotlin.jvm.internal.Intrinsics;

/** Circle on a live center Point with a mutable radius. */
public final class Circle {
    private final Point center;
    private float radius;

    public Circle() {
        // Defaults to a circle of radius zero at the origin.
        this(new Point(), 0.0f);
    }

    public Circle(Point center, float radius) {
        Intrinsics.checkNotNullParameter(center, "center");
        this.center = center;
        this.radius = radius;
    }

    public final Point getCenter() { return center; }

    public final float getRadius() { return radius; }

    public final void setRadius(float radius) { this.radius = radius; }
}

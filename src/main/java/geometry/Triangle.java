/*
 * A Polygon over three vertex Points that adds the circumcircle and incircle, each built as a
 * fresh Circle from the vertices' current coordinates. Vertex, edge and angle lookups go straight
 * to the Polygon's at, edge and angle.
 */
package geometry;

import java.util.Arrays;

/** Triangle on three live vertices; indices wrap modulo 3. Returned Segments/Angles hold the vertices. */
public final class Triangle extends Polygon {
    public Triangle() {
        this(new Point(), new Point(), new Point());
    }

    public Triangle(Point a, Point b, Point c) {
        // Arrays.asList wraps the three given Points themselves, so moving them reshapes the
        // triangle.
        super(Arrays.asList(a, b, c));
    }

    public final Point getVertex(int i) { return at(i); }

    public final Segment edgeAt(int i) { return edge(i); }

    public final Angle getAngle(int i) { return angle(i); }

    /** A fresh circumcircle; a degenerate triangle gives centre vertex 0, radius 0. */
    public final Circle circumcircle() {
        Point a = at(0), b = at(1), c = at(2);
        // d is twice the signed area, worked in doubles; it is zero when the three points are
        // collinear or coincide. For (0,0), (4,0), (0,3): d = 2 * (0*(0-3) + 4*(3-0) + 0*(0-0)) =
        // 24.
        double d = 2.0 * ((double) a.getX() * (b.getY() - c.getY()) + (double) b.getX() * (c.getY() - a.getY())
                + (double) c.getX() * (a.getY() - b.getY()));
        // Only an exactly zero d takes this branch, which avoids dividing by zero.
        if (d == 0.0) {
            return new Circle(new Point(a.getX(), a.getY()), 0.0f);
        }
        double a2 = (double) a.getX() * a.getX() + (double) a.getY() * a.getY();
        double b2 = (double) b.getX() * b.getX() + (double) b.getY() * b.getY();
        double c2 = (double) c.getX() * c.getX() + (double) c.getY() * c.getY();
        // With squared lengths a2 = 0, b2 = 16, c2 = 9 and d = 24: x = (16*3)/24 = 2 and y =
        // (9*4)/24 = 1.5.
        Point center = new Point((float) ((a2 * (b.getY() - c.getY()) + b2 * (c.getY() - a.getY()) + c2 * (a.getY() - b.getY())) / d),
                (float) ((a2 * (c.getX() - b.getX()) + b2 * (a.getX() - c.getX()) + c2 * (b.getX() - a.getX())) / d));
        // The radius is measured to vertex a, here 2.5 from (2, 1.5).
        return new Circle(center, center.distanceTo(a));
    }

    /** A fresh incircle: centre (|BC|*A + |CA|*B + |AB|*C) / perimeter, radius 2*area / perimeter. */
    public final Circle incircle() {
        Point a = at(0), b = at(1), c = at(2);
        // Each length is the side opposite its vertex: for (0,0), (4,0), (0,3), la = |BC| = 5, lb
        // = |CA| = 3 and lc = |AB| = 4, so p = 12.
        float la = b.distanceTo(c), lb = c.distanceTo(a), lc = a.distanceTo(b);
        float p = la + lb + lc;
        // p is zero only when all three vertices coincide; distinct collinear points pass on and
        // get radius 0 from a zero cross.
        if (p == 0.0f) {
            return new Circle(new Point(a.getX(), a.getY()), 0.0f);
        }
        // Weighted by opposite sides: x = (3*4)/12 = 1 and y = (4*3)/12 = 1.
        Point center = new Point((la * a.getX() + lb * b.getX() + lc * c.getX()) / p,
                (la * a.getY() + lb * b.getY() + lc * c.getY()) / p);
        // cross is twice the signed area (4*3 = 12 here), so |cross| / p = 12 / 12 = 1.
        float cross = (b.getX() - a.getX()) * (c.getY() - a.getY()) - (b.getY() - a.getY()) * (c.getX() - a.getX());
        return new Circle(center, Math.abs(cross) / p);
    }
}

/*
 * Plain JUnit tests of the geometry types: angle sign and range conventions, vector rotation and
 * scaling, line intersection and projection, triangle circles and index wrap, rectangle clipping
 * of lines and rays, and tolerant float comparison. Several cases use coordinates from particular
 * lesson scenes, and degenerate input is checked to give zero or null instead of NaN.
 */
package geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The geometric rules the scenes rest on. */
public class GeometryTest {
    /**
     * Tighter than the board tests, since no screen conversion is involved.
     */
    private static final float E = 1e-4f;
    /**
     * A float pi, so expected values have the same type as the results.
     */
    private static final float PI = (float) Math.PI;

    private static void assertAt(float x, float y, Point p) {
        assertEquals("x of " + p, x, p.getX(), E);
        assertEquals("y of " + p, y, p.getY(), E);
    }

    private static Angle angle(float sx, float sy, float vx, float vy, float ex, float ey) {
        return new Angle(new Point(sx, sy), new Point(vx, vy), new Point(ex, ey));
    }

    @Test
    public void angleIsMeasuredCcwFromStartToEnd() {
        // Start (1, 0) to end (0, 1) about the origin turns counterclockwise, giving +90°.
        Angle ccw = angle(1, 0, 0, 0, 0, 1);
        assertEquals(PI / 2, ccw.signedAngle(), E);
        assertEquals(90f, ccw.degrees(), E);
        // Reversing start and end turns clockwise: signed -π/2, normalised into [0, 2π) as 3π/2,
        // or 270°, while the absolute forms give the smaller 90°.
        Angle cw = angle(0, 1, 0, 0, 1, 0);
        assertEquals(-PI / 2, cw.signedAngle(), E);
        assertEquals(3 * PI / 2, cw.normalizedAngle(), E);
        assertEquals(270f, cw.degrees(), E);
        assertEquals(90f, cw.absoluteDegrees(), E);
        assertEquals(PI / 2, cw.absoluteAngle(), E);
        // a straight angle is +pi, never -pi
        assertEquals(PI, angle(-1, 0, 0, 0, 1, 0).signedAngle(), E);
        // AngleDemoScreen's initial points: about 53 degrees, "acute"
        assertEquals(53.13f, angle(-2, -2, 2, 1, 2, -3).degrees(), 0.01f);
        // bisector of the normalized (here reflex) angle
        assertAt(-1, -1, new Vector(new Point(), cw.getBisectorPoint()).withLength(Math.sqrt(2)).toPoint(new Point(), false));
    }

    @Test
    public void coincidingPointsMeasureZeroNotNaN() {
        // A default Angle has all three points together, so every measure is 0.
        Angle a = new Angle();
        assertEquals(0f, a.signedAngle(), 0f);
        assertEquals(0f, a.normalizedAngle(), 0f);
        assertEquals(0f, a.degrees(), 0f);
        // The start coincides with the vertex (1, 1), so there is no direction to measure from.
        assertEquals(0f, angle(1, 1, 1, 1, 3, 2).absoluteDegrees(), 0f);
        Vector zero = new Vector(new Point(2, 2), new Point(2, 2));
        assertEquals(0f, zero.normalized().getX(), 0f);
        assertEquals(0f, zero.withLength(5).getY(), 0f);
    }

    @Test
    public void vectorsRotateCcwAndScaleToALength() {
        Vector v = new Vector(10, 0);
        // (10, 0) turned by +π/2: x' = 10*cos - 0*sin = 0, y' = 10*sin + 0 = 10.
        assertAt(0, 10, v.rotated(Math.PI / 2).toPoint(new Point(), false));
        assertAt(0, -10, v.rotated(-Math.PI / 2).toPoint(new Point(), false));
        assertAt(-10, 0, v.rotateDegrees(180).toPoint(new Point(), false));
        assertAt(0, 10, v.perpendicular().toPoint(new Point(), false));
        // atan2(3, 0) is 90° for a vector straight up.
        assertEquals(90f, new Vector(0, 3).angle(), E);
        // withLength sets the length; a negative length flips
        assertAt(3, 4, new Vector(6, 8).withLength(5).toPoint(new Point(), false));
        // Length -5 scales (6, 8), length 10, by -0.5, giving (-3, -4).
        assertAt(-3, -4, new Vector(6, 8).withLength(-5).toPoint(new Point(), false));
        // reversed places the vector backwards; mask bit 2 defaults reversed to false
        assertAt(-5, -7, new Vector(6, 8).toPoint(new Point(1, 1), true));
        // Even with true passed, mask 2 gives origin + v: (1 + 6, 1 + 8) = (7, 9).
        assertAt(7, 9, Vector.toPoint$default(new Vector(6, 8), new Point(1, 1), true, 2, null));
    }

    @Test
    public void parallelAndPerpendicularLinesThroughAPoint() {
        Point a = new Point(-1, -1);
        // AB runs along y = x.
        Line ab = new Line(a, new Point(2, 2));
        // ParallelLinesDemo: the parallel through C(3, 5) is y = x + 2
        Line parallel = ab.parallelLineThrough(new Point(3, 5));
        // The parallel through (3, 5) is y = x + 2, which crosses the y axis at (0, 2).
        assertAt(0, 2, parallel.intersect(new Line(new Point(0, -9), new Point(0, 9))));
        // Parallel lines have no crossing, so the result is null.
        assertNull(parallel.intersect(ab));
        // the perpendicular through A meets AB at A
        Line perpendicular = new Line(a, PointOps.plus(a, ab.getNormal()));
        // A plus the normal of AB gives a second point on the perpendicular through A.
        assertAt(-1, -1, ab.intersect(perpendicular));
        // TriangleAreaScene: foot of the altitude from A(0, 20) on BC
        Line bc = new Line(new Point(-14, -8), new Point(14, -8));
        // BC is horizontal at y = -8, so the line from A along its normal is vertical and meets it
        // at (0, -8).
        Point foot = bc.intersect(new Line(new Point(0, 20), PointOps.plus(new Point(0, 20), bc.getNormal())));
        assertAt(0, -8, foot);
        // Projection gives the same foot without building the second line.
        assertAt(0, -8, bc.projectPoint(new Point(0, 20)));
        // From y = 20 down to y = -8 is 28.
        assertEquals(28f, new Point(0, 20).distanceTo(foot), E);
        // Projecting (0, 4) onto y = x averages its coordinates: ((0 + 4)/2, (0 + 4)/2) = (2, 2).
        assertAt(2, 2, ab.projectPoint(new Point(0, 4)));
    }

    @Test
    public void degenerateLinesHaveNoNormalAndNoCrossing() {
        Line empty = new Line();
        Line same = new Line(new Point(1, 1), new Point(1, 1));
        // Coincident endpoints leave no direction, so the normal is the zero vector.
        assertEquals(0f, same.getNormal().getX(), 0f);
        assertEquals(0f, same.getNormal().getY(), 0f);
        assertNull(empty.intersect(new Line(new Point(), new Point(1, 0))));
        assertNull(new Line(new Point(), new Point(1, 0)).intersect(same));
        // Projection onto a degenerate line returns the point's own coordinates.
        assertAt(3, 4, empty.projectPoint(new Point(3, 4)));
    }

    @Test
    public void triangleCirclesAndIndexWrap() {
        // A 3-4-5 triangle with its right angle at vertex 0.
        Triangle t = new Triangle(new Point(0, 0), new Point(4, 0), new Point(0, 3));
        Circle outer = t.circumcircle();
        // The circumcentre of a right triangle is the middle of the hypotenuse, (2, 1.5), with
        // radius 5 / 2.
        assertAt(2, 1.5f, outer.getCenter());
        assertEquals(2.5f, outer.getRadius(), E);
        // A second call computes the same centre again.
        assertAt(2, 1.5f, t.circumcircle().getCenter());
        Circle inner = t.incircle();
        assertAt(1, 1, inner.getCenter());
        // The inradius of a right triangle is (3 + 4 - 5) / 2 = 1.
        assertEquals(1f, inner.getRadius(), E);
        // index 3 wraps to vertex 0
        assertSame(t.getVertex(0), t.getVertex(3));
        assertSame(t.getVertex(0), t.edgeAt(3).getStart());
        // Edge 3 is edge 0, from vertex 0 to vertex 1.
        assertSame(t.getVertex(1), t.edgeAt(3).getEnd());
        assertEquals(90f, t.getAngle(3).absoluteDegrees(), E);
        assertEquals(90f, t.getAngle(0).degrees(), E);
        // Edge 1 runs from (4, 0) to (0, 3): length 5.
        assertEquals(5f, t.edgeAt(1).getLength(), E);
        // degenerate triangle: no NaN
        Triangle flat = new Triangle(new Point(1, 1), new Point(2, 2), new Point(3, 3));
        // Collinear points give d = 0 in circumcircle, which falls back to vertex 0 and radius 0.
        assertAt(1, 1, flat.circumcircle().getCenter());
        assertEquals(0f, flat.circumcircle().getRadius(), 0f);
        // A default triangle has zero perimeter, so the incircle falls back to vertex 0 with
        // radius 0.
        assertEquals(0f, new Triangle().incircle().getRadius(), 0f);
        assertAt(0, 0, new Triangle().incircle().getCenter());
        // rhombus: extending the corner's diagonal by its own length gives a + b - vertex
        Segment d = new Corner(new Point(0, 0), new Point(13, 0), new Point(5, 12)).diagonal(0);
        // With sides of 13 from the vertex, the fourth corner is (13 + 5 - 0, 0 + 12 - 0) = (18,
        // 12).
        assertAt(18, 12, new Vector(d.getStart(), d.getEnd()).toPoint(d.getEnd(), false));
    }

    @Test
    public void rectangleClipsLinesAndRays() {
        // x in [-10, 10], y in [-5, 5].
        Rectangle r = new Rectangle(new Range(-10, 10), new Range(-5, 5));
        // The line y = x leaves through the top and bottom at (-5, -5) and (5, 5), so its length
        // is 10√2.
        Segment s = r.intersectLine(new Line(new Point(0, 0), new Point(1, 1)));
        assertEquals(10 * (float) Math.sqrt(2), s.getLength(), E);
        assertAt(0, 0, s.midpoint());
        // Only the size of x is checked, so either endpoint may come first.
        assertEquals(5f, Math.abs(s.getStart().getX()), E);
        Segment ray = r.intersectRay(new Ray(new Point(0, 0), new Point(1, 1)));
        assertAt(0, 0, ray.getStart());
        // A ray from inside is clipped only at its far side, (5, 5).
        assertAt(5, 5, ray.getEnd());
        Segment entering = r.intersectRay(new Ray(new Point(-20, 0), new Point(-19, 0)));
        // A ray starting outside at x = -20 and heading toward +x enters at the left edge.
        assertAt(-10, 0, entering.getStart());
        assertAt(10, 0, entering.getEnd());
        // A ray heading away from the rectangle gives null.
        assertNull(r.intersectRay(new Ray(new Point(20, 0), new Point(30, 0))));
        // The line y = 100 passes above the rectangle.
        assertNull(r.intersectLine(new Line(new Point(0, 100), new Point(1, 100))));
        // A degenerate line gives null instead of a segment.
        assertNull(r.intersectLine(new Line()));
    }

    @Test
    public void tolerantComparisons() {
        // 89.97 lies within 0.05 of 90 and counts as equal; 89.9 lies 0.1 below it and counts as
        // smaller.
        assertEquals(0, FloatMathKt.compareFloats(89.97f, 90f, 0.05f));
        assertEquals(-1, FloatMathKt.compareFloats(89.9f, 90f, 0.05f));
        // Mask 4 uses the default tolerance, which these asserts show is below 0.3.
        assertEquals(-1, FloatMathKt.compareFloats$default(-0.3f, 0f, 0f, 4, null));
        assertEquals(1, FloatMathKt.compareFloats$default(0.3f, 0f, 0f, 4, null));
        assertTrue(FloatMathKt.floatsEqual$default(1f, 1.00001f, 0f, 4, null));
        // The end of the range is included.
        assertTrue(new Range(-1, 1).contains(1f));
        assertTrue(Range.Companion.getUnbounded().isUnbounded());
    }
}

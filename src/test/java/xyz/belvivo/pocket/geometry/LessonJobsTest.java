/*
 * Opens a lesson screen by the intent a row tap sends, checks that the title equals the topic,
 * drags one point through touch events on the board view, then asserts coordinates, lengths,
 * labels or captions read back from the board. all filters the board's elements by class in their
 * drawing order and maps each through a getter; points, segments, lines and angles build on it, so
 * indices in the tests are positions in that order. Point lists taken before a drag are read after
 * it, which relies on scenes moving their Point objects in place.
 */
package xyz.belvivo.pocket.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.chart.AngleElement;
import app.chart.ChartElement;
import app.chart.PointElement;
import app.chart.SegmentElement;
import app.chart.ShapeElement;
import geometry.Angle;
import geometry.Line;
import geometry.Point;
import geometry.Segment;
import xyz.belvivo.pocket.geometry.activities.interaction.GeomInteractionActivity;

/** Each scene class, opened as a tap on its lesson row opens it: one drag of its point, and what follows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class LessonJobsTest {

    private static GeomInteractionActivity open(String section, String topic) {
        GeomInteractionActivity activity = Jobs.open(section, topic);
        // A wrong screen fails here rather than at a later coordinate check.
        assertEquals(topic, activity.getTitle().toString());
        return activity;
    }

    /**
     * isInstance and cast keep the getter typed to E; elements of other kinds are skipped.
     */
    private static <E extends ChartElement, T> List<T> all(GeomInteractionActivity a, Class<E> kind, Function<E, T> get) {
        List<T> out = new ArrayList<>();
        for (ChartElement e : Jobs.board(a).getElements()) if (kind.isInstance(e)) out.add(get.apply(kind.cast(e)));
        return out;
    }

    /** The data points of the board's point elements, in the order the scene added them. */
    private static List<Point> points(GeomInteractionActivity a) {
        return all(a, PointElement.class, PointElement::getElem);
    }

    private static List<Segment> segments(GeomInteractionActivity a) {
        return all(a, SegmentElement.class, SegmentElement::getElement);
    }

    private static List<Line> lines(GeomInteractionActivity a) {
        return all(a, ShapeElement.class, ShapeElement::getElement);
    }

    private static List<Angle> angles(GeomInteractionActivity a) {
        return all(a, AngleElement.class, AngleElement::getElem);
    }

    /** The labels of the visible angle marks that have one. */
    private static List<String> angleTexts(GeomInteractionActivity a) {
        List<String> out = new ArrayList<>();
        for (AngleElement e : all(a, AngleElement.class, e -> e)) {
            String text = e.getProps().getLabel().invoke();
            if (e.getProps().isVisible() && !text.isEmpty()) out.add(text);
        }
        return out;
    }

    /** Drags the scene's index-th point to (x, y) through the board view. */
    private static void drag(GeomInteractionActivity a, int index, float x, float y) {
        // The point list is fetched again on every call, so the index refers to the board's
        // current order.
        Jobs.drag(a, points(a).get(index), x, y);
    }

    private static String last(List<String> texts) {
        return texts.get(texts.size() - 1);
    }

    /**
     * Both coordinates must be within 0.01, enough for the rounded values written in the tests.
     */
    private static void assertAt(float x, float y, Point p) {
        assertEquals("x of " + p, x, p.getX(), 1e-2f);
        assertEquals("y of " + p, y, p.getY(), 1e-2f);
    }

    @Test
    public void triangleIntroductionLabelsTheDraggedTriangle() {
        GeomInteractionActivity a = open("Triangle", "Introduction");
        drag(a, 2, 0f, 4f);
        // A(-4,-4), B(4,-4), C(0,4): 63.4 at A and B, the third is 180 minus the two shown
        assertEquals(List.of("63.4°", "63.4°", "53.2°"), angleTexts(a));
        // AB is 8 long; BC and CA are both √80 ≈ 8.94, shown to one decimal as 8.9.
        assertEquals(List.of("8.0", "8.9", "8.9"), Jobs.texts(a));
    }

    @Test
    public void triangleTypesCaptionNamesTheDraggedTriangle() {
        GeomInteractionActivity a = open("Triangle", "Triangle types by its angles");
        // Only the last text, the caption, is checked.
        drag(a, 2, -5f, 1f);
        assertEquals("The triangle is: obtuse", last(Jobs.texts(a)));
    }

    @Test
    public void scaleneTriangleStepsAVertexOffEqualSides() {
        GeomInteractionActivity a = open("Triangle", "Scalene triangle");
        List<Point> t = points(a);
        // the start pose was made scalene by stepping B once: B(9.9,-10.15)
        assertAt(9.9f, -10.15f, t.get(1));
        drag(a, 2, -10f, 9.9f);
        // CA would show 19.9 as AB does, so A steps once by (-0.1,-0.15)
        assertAt(-10.1f, -10.15f, t.get(0));
        // AB runs from (-10.1,-10.15) to (9.9,-10.15), 20.0; BC to C(-10,9.9) is √(19.9² + 20.05²)
        // ≈ 28.249, shown 28.2; CA is about 20.05, shown 20.1.
        assertEquals(List.of("20.0", "28.2", "20.1"), Jobs.texts(a));
    }

    @Test
    public void pythagoreanTurnsTheOtherLegAndSumsTheSquares() {
        GeomInteractionActivity a = open("Triangle", "Pythagorean theorem");
        drag(a, 2, 0f, 2f);
        // C(-3,-2) keeps its right angle: B turns to CA turned a quarter, at length 3
        assertAt(-0.6f, -3.8f, points(a).get(1));
        // CB is (2.4,-1.8), length 3, and CA is (3,4), length 5; AB is (0.6,5.8), whose square 34
        // gives 5.8.
        assertEquals("a² + b² = c²: 3.0² + 5.0² = 9.0 + 25.0 = 34.0 = 5.8²", last(Jobs.texts(a)));
    }

    @Test
    public void perpendicularBisectorsMeetAtTheCircumcentre() {
        GeomInteractionActivity a = open("Triangle", "Perpendicular bisectors");
        drag(a, 2, 3f, -3f);
        // (3,3), (3,-3), (-3,3): right angle at (3,3), centre on the hypotenuse's midpoint
        assertAt(0f, 0f, points(a).get(0));
        // Segments 9 to 11 are taken to be the radii; each runs from (0,0) to a vertex, √18 ≈
        // 4.243.
        for (Segment radius : segments(a).subList(9, 12)) assertEquals(4.243f, radius.getLength(), 1e-2f);
    }

    @Test
    public void angleBisectorsMeetAtTheIncentre() {
        GeomInteractionActivity a = open("Triangle", "Angle bisectors");
        drag(a, 2, -1f, 1f);
        // A(-1,-2), B(3,3), C(-1,1): centre (|BC|A + |CA|B + |AB|C) / 13.875, radius 2 * area 6 / 13.875
        assertAt(-0.135f, 0.465f, points(a).get(3));
        // Sides 3, √20 ≈ 4.472 and √41 ≈ 6.403 give the 13.875 perimeter; CA is upright at x = -1
        // with B 4 away, so the area is 3·4/2 = 6 and the radius 12/13.875 ≈ 0.865.
        for (Segment radius : segments(a).subList(0, 3)) assertEquals(0.865f, radius.getLength(), 1e-2f);
    }

    @Test
    public void altitudeEndsAtTheFootOnTheOppositeSide() {
        GeomInteractionActivity a = open("Triangle", "Altitudes");
        drag(a, 0, 2f, 4f);
        Segment altitude = segments(a).get(0);
        // The foot keeps the dragged vertex's x, so the opposite side lies along y = -3 and the
        // altitude is upright, 7 long.
        assertAt(2f, 4f, altitude.getStart());
        assertAt(2f, -3f, altitude.getEnd());
    }

    @Test
    public void mediansMeetAtTheCentroid() {
        GeomInteractionActivity a = open("Triangle", "Medians and centroid");
        // Index 0 is the centroid: ((-6 + 5 + 7)/3, (6 + 6 - 6)/3) = (2,2).
        drag(a, 3, 7f, -6f);
        // G of (-6,6), (5,6), (7,-6)
        assertAt(2f, 2f, points(a).get(0));
    }

    @Test
    public void areaCaptionUsesBaseAndTheNewHeight() {
        GeomInteractionActivity a = open("Triangle", "Area");
        drag(a, 0, 5f, 10f);
        // The height segment drops from (5,10) to (5,-8), 18 long; with base 28 the area is
        // 28·18/2 = 252.
        assertAt(5f, -8f, segments(a).get(0).getEnd());
        assertTrue(Jobs.texts(a).contains("Area = base*height/2 = 28.0*18.0/2 = 252.000"));
    }

    @Test
    public void circleRadiusPointResizesTheDiameter() {
        GeomInteractionActivity a = open("Circle", "Introduction");
        // The radius point at (3,4) makes the radius 5, so the diameter ends move to (5,0) and
        // (-5,0).
        drag(a, 1, 3f, 4f);
        assertAt(5f, 0f, points(a).get(2));
        assertAt(-5f, 0f, segments(a).get(1).getEnd());
    }

    @Test
    public void circleArcEndFollowsTheRadius() {
        GeomInteractionActivity a = open("Circle", "Circle Arc");
        // The other end sits a quarter turn from (6,0) at the same radius, 6.
        drag(a, 1, 6f, 0f);
        assertAt(0f, 6f, points(a).get(2));
        assertEquals(List.of("90°"), angleTexts(a));
    }

    @Test
    public void circleSectorEndSnapsBackOntoTheCircle() {
        GeomInteractionActivity a = open("Circle", "Circle Sector");
        // The end is put back on the circle along the same direction from the origin: (-5.657,
        // 5.657) is 8 from it, at 135°.
        drag(a, 1, -4f, 4f);
        assertAt(-5.657f, 5.657f, points(a).get(1));
        assertEquals(List.of("135°"), angleTexts(a));
    }

    @Test
    public void tangentTurnsWithTheTouchPoint() {
        GeomInteractionActivity a = open("Circle", "Circle tangent line");
        drag(a, 1, 0f, 3f);
        // C = B + (O - B) turned a quarter: the tangent through B(0,3) meets (3,3)
        assertAt(3f, 3f, angles(a).get(0).getEnd());
        assertEquals(90f, angles(a).get(0).absoluteDegrees(), 1e-2f);
    }

    @Test
    public void squareTurnsTheOtherCornersAboutTheCentre() {
        GeomInteractionActivity a = open("Quadrilateral", "Square");
        // The dragged corner (12,-5) turned a quarter about the origin gives (5,12), and again
        // (-12,5); each side, e.g. (12,-5) to (5,12), is √338 ≈ 18.4.
        drag(a, 0, 12f, -5f);
        assertAt(5f, 12f, points(a).get(1));
        assertAt(-12f, 5f, points(a).get(2));
        assertEquals(List.of("18.4", "18.4", "18.4", "18.4"), Jobs.texts(a));
        assertEquals(List.of("90.0°", "90.0°", "90.0°", "90.0°"), angleTexts(a));
    }

    @Test
    public void lineFollowsItsTwoHandles() {
        GeomInteractionActivity a = open("Line", "Line, Ray and Segment");
        drag(a, 3, 1f, -1f);
        // through (-1,-1) and (1,-1): the line y = -1
        assertAt(3f, -1f, lines(a).get(0).projectPoint(new Point(3f, 5f)));
    }

    @Test
    public void perpendicularStaysAtRightAnglesThroughA() {
        GeomInteractionActivity a = open("Line", "Perpendicular lines");
        drag(a, 1, 2f, -1f);
        // AB runs along (3,-2), so the red line through A(-1,1) runs along (2,3)
        assertAt(1f, 4f, lines(a).get(1).projectPoint(new Point(1f, 4f)));
        assertEquals(90f, angles(a).get(0).absoluteDegrees(), 1e-2f);
    }

    @Test
    public void parallelThroughCFollowsAB() {
        GeomInteractionActivity a = open("Line", "Parallel lines");
        drag(a, 1, 2f, 0f);
        // AB runs along (3,1), so the red line through C(3,5) meets (0,4) and (6,6)
        assertAt(0f, 4f, lines(a).get(1).projectPoint(new Point(0f, 4f)));
        assertAt(6f, 6f, lines(a).get(1).projectPoint(new Point(6f, 6f)));
    }

    @Test
    public void angleIntroductionLabelFollowsTheVertex() {
        GeomInteractionActivity a = open("Angle", "Introduction");
        // Only the single angle label is checked after moving point 1.
        drag(a, 1, -2f, 1f);
        assertEquals(List.of("45.0°"), angleTexts(a));
    }

    @Test
    public void angleTypesCaptionNamesTheDraggedAngle() {
        GeomInteractionActivity a = open("Angle", "Types of angles");
        drag(a, 2, 5f, 1f);
        // 143.1° is over 90 and under 180, so the caption names it obtuse.
        assertEquals(List.of("143.1°"), angleTexts(a));
        assertEquals("The angle is obtuse", last(Jobs.texts(a)));
    }

    @Test
    public void verticalAnglesMirrorTheDraggedEnd() {
        GeomInteractionActivity a = open("Angle", "Vertical angles");
        drag(a, 1, 3f, 1f);
        // Point 0 mirrors the dragged end through the origin, (3,1) to (-3,-1); the two vertical
        // angles show the same whole-degree label.
        assertAt(-3f, -1f, points(a).get(0));
        assertEquals(List.of("116°", "116°"), angleTexts(a));
    }

    @Test
    public void supplementaryArmIsTheEndTurnedHalfway() {
        GeomInteractionActivity a = open("Angle", "Supplementary angles");
        drag(a, 2, 3f, 0f);
        // The extra arm is the end (3,0) turned 180° about the origin; the labels 116 and 64 add
        // to 180.
        assertAt(-3f, 0f, points(a).get(3));
        assertEquals(List.of("116°", "64°"), angleTexts(a));
    }

    @Test
    public void complementaryArmIsTheEndTurnedAQuarter() {
        GeomInteractionActivity a = open("Angle", "Complementary angles");
        drag(a, 2, 2f, 2f);
        // The extra arm is the end (2,2) turned a quarter about the origin, (-2,2); the labels 71
        // and 19 add to 90.
        assertAt(-2f, 2f, points(a).get(3));
        assertEquals(List.of("71°", "19°"), angleTexts(a));
    }

    @Test
    public void unitCirclePointerStaysOnTheCircleAndShowsItsValues() {
        GeomInteractionActivity a = open("Trigonometry", "Unit Circle");
        List<Point> p = points(a);
        // The pointer is the last point; (-1,1) is off the circle, so it lands on the unit circle
        // in that direction, (-√2/2, √2/2), at 135°.
        drag(a, p.size() - 1, -1f, 1f);
        assertAt(-0.7071f, 0.7071f, p.get(p.size() - 1));
        assertEquals(List.of("135°"), angleTexts(a));
        List<String> texts = Jobs.texts(a);
        // The first four texts are sin, cos, tan and cot of 135°: 0.71, -0.71, -1.00, -1.00.
        assertEquals(List.of("0.71", "-0.71", "-1.00", "-1.00"), texts.subList(0, 4));
        assertTrue(last(texts).startsWith("sin(135°) = 0.71"));
    }

    @Test
    public void functionsGraphCursorStaysOnTheAxisAndReadsTheValues() {
        GeomInteractionActivity a = open("Trigonometry", "Functions Graph");
        List<Point> p = points(a);
        drag(a, p.size() - 1, 1.51f, 0.7f);
        assertAt(1.51f, 0f, p.get(p.size() - 1));
        // 1.51 units of π/2 is 135.9°; Tan and Cot start hidden
        List<String> texts = Jobs.texts(a);
        // sin(135.9°) ≈ 0.696 and cos ≈ -0.718 round to 0.70 and -0.72, and the angle label shows
        // whole degrees, 135°.
        assertEquals(List.of("sin 0.70", "cos -0.72"), texts.subList(0, 2));
        assertEquals("135°", last(texts));
    }
}

/*
 * Robolectric tests that open the lessons' scenes, drag their points with the same select, drag
 * and release calls a touch makes, and check that each shape keeps the rule its scene enforces
 * while captions and settings toggles follow. The helpers find points, caption and segments by
 * their position in the board's element list, so the tests depend on the order in which each scene
 * adds its elements. Each board gets a 1000 px square view before any screen conversion.
 */
package app.plot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chart.ChartElement;
import app.chart.LabelElement;
import app.chart.PointElement;
import app.chart.SegmentElement;
import app.chart.StyledPointElement;
import app.chart.plot.PlotModel;
import app.theme.SceneHost;

import geometry.Point;
import geometry.Segment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.GeomSettingsItem;
import zalrodex.QuadrilateralSketch;

/** The rules the triangle and quadrilateral scenes keep while the user drags, as the lessons build them. */
@RunWith(RobolectricTestRunner.class)
public class SceneRulesTest {

    /** A 1000 x 1000 px board, as the board view sets it. */
    private static PlotModel open(SceneHost scene) {
        PlotModel board = scene.getBoard();
        // Set before any convertPoint, so that screen positions are defined.
        board.setViewWidth(1000f);
        board.setViewHeight(1000f);
        return board;
    }

    /** Drags the point to (x, y) in data units the way a touch does: down, move, up in screen px. */
    private static void drag(PlotModel board, Point point, float x, float y) {
        // Fails if selection misses, for example when the point is hidden or the scene placed it
        // elsewhere, instead of silently dragging nothing.
        assertTrue("no point under " + point, board.selectAt(board.getViewport().convertPoint(point)));
        board.dragSelected(board.getViewport().convertPoint(new Point(x, y)));
        // Release ends the gesture as a lifted finger does; the asserts read the shapes after it.
        board.clearSelection();
    }

    private static List<Point> points(PlotModel board) {
        List<Point> points = new ArrayList<>();
        for (ChartElement e : board.getElements()) {
            // The test later reads these same Points after drags, so it sees where the scene moved
            // them.
            if (e instanceof PointElement) points.add(((PointElement) e).getElem());
        }
        return points;
    }

    private static String caption(PlotModel board) {
        for (ChartElement e : board.getElements()) {
            // The first styled point is taken as the caption, and its style getter builds the text
            // from the current shape.
            if (e instanceof StyledPointElement) return ((StyledPointElement) e).getStyleGetter().invoke().getText();
        }
        throw new AssertionError("no caption");
    }

    /** Dot product of p->q and q->r: 0 at a right angle in q. */
    private static float dot(Point p, Point q, Point r) {
        // For p(0,0), q(4,0), r(4,3): 4*0 + 0*3 = 0, a right angle at q.
        return (q.getX() - p.getX()) * (r.getX() - q.getX()) + (q.getY() - p.getY()) * (r.getY() - q.getY());
    }

    @Test
    public void classificationCaptionFollowsTheDraggedVertex() {
        PlotModel board = open(TriangleClassifier.factory.createAndShow());
        // The third point is the vertex the lesson lets the user move here.
        Point c = points(board).get(2);
        assertEquals("The triangle is: right", caption(board));
        // Each drag moves only c, and the caption is checked after the release.
        drag(board, c, 2f, 4f);
        assertEquals("The triangle is: acute", caption(board));
        drag(board, c, 4.5f, 4f);
        assertEquals("The triangle is: obtuse", caption(board));
        // Back to (4, 4) restores the right angle that the scene started with.
        drag(board, c, 4f, 4f);
        assertEquals("The triangle is: right", caption(board));
    }

    @Test
    public void sketchesKeepTheirTypeAfterADrag() {
        PlotModel board = open(TriangleSketch.factory.createIsosceles());
        List<Point> t = points(board);
        // The dragged vertex stays at x = 12 while the scene moves the triangle to keep the two
        // sides from vertex 0 equal.
        drag(board, t.get(1), 12f, 0f);
        assertEquals(12f, t.get(1).getX(), 1e-3f);
        assertEquals(t.get(0).distanceTo(t.get(1)), t.get(0).distanceTo(t.get(2)), 1e-3f);

        board = open(TriangleSketch.factory.createEquilateral());
        t = points(board);
        // After moving vertex 0, all three sides are still equal.
        drag(board, t.get(0), -5f, -12f);
        assertEquals(t.get(0).distanceTo(t.get(1)), t.get(1).distanceTo(t.get(2)), 1e-3f);
        assertEquals(t.get(0).distanceTo(t.get(1)), t.get(2).distanceTo(t.get(0)), 1e-3f);

        board = open(QuadrilateralSketch.factory.createRectangle());
        List<Point> q = points(board);
        // The dragged corner stays where it was dropped, with the other corners rearranged around
        // it.
        drag(board, q.get(0), 12f, -5f);
        assertEquals(12f, q.get(0).getX(), 1e-3f);
        for (int i = 0; i < 4; i++) {
            // Checks the angle at each corner q(i+1) in turn, wrapping past the fourth point; 1e-2
            // allows for float rounding over the larger coordinates.
            assertEquals("corner " + (i + 1), 0f, dot(q.get(i), q.get((i + 1) % 4), q.get((i + 2) % 4)), 1e-2f);
        }
    }

    @Test
    public void pythagoreanTriangleStaysRightAndItsCaptionAddsUp() {
        PlotModel board = open(new PythagoreanInteraction());
        // The scene starts as a 3-4-5 triangle, and the caption spells out 9 + 16 = 25.
        assertEquals("a\u00b2 + b\u00b2 = c\u00b2: 3.0\u00b2 + 4.0\u00b2 = 9.0 + 16.0 = 25.0 = 5.0\u00b2", caption(board));
        List<Point> t = points(board);
        drag(board, t.get(1), 1f, 0f);
        // dot(t1, t0, t2) is zero when the right angle stays at vertex 0.
        assertEquals(0f, dot(t.get(1), t.get(0), t.get(2)), 1e-3f);
        drag(board, t.get(2), -4f, 2f);
        assertEquals(0f, dot(t.get(1), t.get(0), t.get(2)), 1e-3f);
        float a = t.get(0).distanceTo(t.get(1)), b = t.get(0).distanceTo(t.get(2)), c = t.get(1).distanceTo(t.get(2));
        // Squares enlarge rounding, so the check of the sum uses a looser tolerance than the dot
        // products.
        assertEquals(c * c, a * a + b * b, 1e-2f);
    }

    @Test
    public void altitudesEndAtTheFootOnTheOppositeSide() {
        PlotModel board = open(new AltitudesScene());
        List<Point> t = points(board);
        // Moving one vertex must rebuild all three altitudes.
        drag(board, t.get(0), 1f, 3f);
        int n = 0;
        for (ChartElement e : board.getElements()) {
            if (!(e instanceof SegmentElement)) continue;
            Segment altitude = ((SegmentElement) e).getElement();
            // The n-th segment on the board starts at vertex n, by the order the scene adds them.
            assertEquals(t.get(n), altitude.getStart());
            Point a = altitude.getStart(), f = altitude.getEnd(), b = t.get((n + 1) % 3), c = t.get((n + 2) % 3);
            // AF is perpendicular to BC, and F lies on line BC
            assertEquals(0f, (f.getX() - a.getX()) * (c.getX() - b.getX()) + (f.getY() - a.getY()) * (c.getY() - b.getY()), 1e-2f);
            // A zero cross product of F->B and F->C means F, B and C are collinear.
            assertEquals(0f, (b.getX() - f.getX()) * (c.getY() - f.getY()) - (b.getY() - f.getY()) * (c.getX() - f.getX()), 1e-2f);
            n++;
        }
        // Exactly three segment elements, one per vertex.
        assertEquals(3, n);
    }

    private static GeomSettingsItem.BoolItem item(SceneHost scene, String title) {
        for (GeomSettingsItem i : scene.getPanel().getItems()) {
            // The matching row is cast to a checkbox; a row of another kind throws
            // ClassCastException.
            if (i.getTitle().equals(title)) return (GeomSettingsItem.BoolItem) i;
        }
        throw new AssertionError("no toggle " + title);
    }

    private static void assertAllVisible(boolean visible, PlotModel board, Class<?> kind) {
        int n = 0;
        for (ChartElement e : board.getElements()) {
            if (kind.isInstance(e)) {
                assertEquals(kind.getSimpleName(), visible, e.getProps().isVisible());
                n++;
            }
        }
        // Prevents a vacuous pass when the board has no element of that kind.
        assertTrue(n > 0);
    }

    @Test
    public void togglesHideAndShowTheirShapes() {
        SceneHost quad = QuadrilateralSketch.factory.createSquare();
        // setValue runs the scene's handler at once; each toggle is turned off and then on to test
        // both directions.
        item(quad, "Diagonals").setValue(false);
        assertAllVisible(false, quad.getBoard(), SegmentElement.class);
        item(quad, "Diagonals").setValue(true);
        assertAllVisible(true, quad.getBoard(), SegmentElement.class);

        // The board is never opened here, since only visibility is checked and no screen
        // conversion is needed.
        SceneHost triangle = TriangleClassifier.factory.create();
        item(triangle, "Lengths").setValue(false);
        assertAllVisible(false, triangle.getBoard(), LabelElement.class);
        item(triangle, "Lengths").setValue(true);
        assertAllVisible(true, triangle.getBoard(), LabelElement.class);
    }
}

/*
 * Robolectric tests with native graphics that drive a PlotModel through the same select, drag and
 * release calls a touch makes, then check where points land in data units and which updaters ran.
 * One test renders a BoardView into a bitmap and reads its pixels, and the last checks the path of
 * an angle mark's ticks and the layout of a slider's ticks. Most tests build their board with
 * board(), which sets a 400 px square view before any screen conversion.
 */
package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import app.chart.plot.BoardView;
import app.chart.plot.ChartUtilsKt;
import app.chart.plot.DimensionsKt;
import app.chart.plot.PlotModel;
import geometry.Angle;
import geometry.PathBuilder;
import geometry.Point;
import geometry.Range;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Touching and drawing a board: PlotModel's hit testing and drag, and the BoardView that shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardTest {
    /**
     * Tolerance for float compares, in data units or pixels.
     */
    private static final float E = 1e-3f;

    /** x and y in [-10, 10] on 400 x 400 px: 20 px a unit, the origin at (200, 200). */
    private static PlotModel board() {
        PlotModel board = new PlotModel(new Range(-10f, 10f), null, 2, null);
        // The size is set directly instead of by a layout pass, so the viewport converts points
        // without any view.
        board.setViewWidth(400f);
        board.setViewHeight(400f);
        return board;
    }

    private static void assertAt(float x, float y, Point p) {
        assertEquals("x of " + p, x, p.getX(), E);
        assertEquals("y of " + p, y, p.getY(), E);
    }

    @Test
    public void dragMovesTheTopmostVisiblePointAndRunsUpdaters() {
        PlotModel board = board();
        Point under = new Point(1f, 1f);
        Point over = new Point(1f, 1f);
        PlotModel.addPoint$default(board, under, null, 2, null);
        PlotModel.addPoint$default(board, over, null, 2, null);
        List<Point> seen = new ArrayList<>();
        board.addUpdater(p -> {
            seen.add(p);
            return Unit.INSTANCE;
        });
        // (1, 1) maps to (200 + 20, 200 - 20) = (220, 180): screen y grows downward.
        Point screen = board.getViewport().convertPoint(new Point(1f, 1f));
        assertAt(220f, 180f, screen);
        // selectAt takes screen pixels; (0, 0) is the top-left corner, far from the point at (220,
        // 180).
        assertFalse(board.selectAt(new Point(0f, 0f)));

        // Both points sit under the touch; the later one, over, is picked.
        assertTrue(board.selectAt(screen));
        // The target (3, -2) arrives as screen (260, 240) and is turned back into data units by
        // the drag.
        assertTrue(board.dragSelected(board.getViewport().convertPoint(new Point(3f, -2f))));
        assertAt(3f, -2f, over);
        assertAt(1f, 1f, under);
        // The updater is handed the moved point.
        assertSame(over, seen.get(seen.size() - 1));

        // Release renders once more with the released point; then nothing is dragged.
        seen.clear();
        assertTrue(board.clearSelection());
        assertSame(over, seen.get(0));
        // With nothing selected, the drag reports false and moves no point.
        assertFalse(board.dragSelected(new Point(0f, 0f)));
        assertAt(3f, -2f, over);

        // A hidden point cannot be picked.
        ChartUtilsKt.setPointVisible(board, under, false);
        // Only under is still at that pixel, and hidden it cannot be selected, so nothing is
        // picked.
        assertFalse(board.selectAt(screen));
    }

    @Test
    public void releasedPointSnapsAndIsRedrawn() {
        PlotModel board = board();
        Point p = new Point();
        PointElement element = new PointElement(p, new PointProps(5f, Color.RED, "", false, 0f, 0, true, 25f, true));
        board.addElement(element);
        board.selectAt(board.getViewport().convertPoint(p));
        // The drag drops the point at (2.4, 0.6), between grid lines.
        board.dragSelected(board.getViewport().convertPoint(new Point(2.4f, 0.6f)));
        board.clearSelection();
        // Release snaps it to the nearest whole units, (2, 1).
        assertAt(2f, 1f, p);
        // The screen position is for the snapped point, 200 + 2*20 and 200 - 1*20, not for the
        // drop at (248, 188).
        assertAt(240f, 180f, element.getLastScreenPoint());
    }

    @Test
    public void boardViewDrawsAxesAndPointsAndForwardsTouches() {
        // No view size is set here; the layout call below supplies it.
        PlotModel board = new PlotModel(new Range(-10f, 10f), null, 2, null);
        AxisProps axis = new AxisProps(true, false, 0, 0f, null, 28, null);
        board.setAxisProps(axis, axis);
        Point p = new Point(5f, 5f);
        PlotModel.addPoint$default(board, p, null, 2, null);
        BoardView view = new BoardView(RuntimeEnvironment.getApplication());
        view.setModel(board);
        view.layout(0, 0, 400, 400);
        // The layout pass has passed the view's 400 px width on to the model.
        assertEquals(400f, board.getViewport().getWidth(), 0f);

        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(300, 100)); // the point at (5, 5)
        assertNotEquals(0, Color.alpha(bitmap.getPixel(100, 200))); // the x axis at y = 0
        assertNotEquals(0, Color.alpha(bitmap.getPixel(200, 300))); // the y axis at x = 0
        assertEquals(0, bitmap.getPixel(350, 330)); // empty

        // A full touch gesture: down on the point's pixel (300, 100), move to (100, 300), which is
        // data (-5, -5), then up.
        view.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 300f, 100f, 0));
        view.onTouchEvent(MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_MOVE, 100f, 300f, 0));
        view.onTouchEvent(MotionEvent.obtain(0L, 20L, MotionEvent.ACTION_UP, 100f, 300f, 0));
        assertAt(-5f, -5f, p);
    }

    @Test
    public void ticksSpreadAcrossTheirAngleArcAndSegment() {
        // A 60° angle: each of its three ticks crosses the arc at its own angle inside the mark.
        Angle angle = new Angle(new Point(4f, 0f), new Point(), new Point(2f, 3.4641f));
        // The end (2, 3.4641) lies at atan2(3.4641, 2), about 60°, from the vertex, and the start
        // (4, 0) lies on +x.
        AngleElement mark = new AngleElement(angle, new AngleProps(30f).setArrangement(new PointArrangement.LinearArrangement(3)));
        // Works out the mark in screen pixels for the board's viewport.
        mark.updateGeometry(board().getViewport());
        Point v = mark.getScreenAngle().getVertex();
        List<Float> inside = new ArrayList<>();
        boolean arcDone = false;
        for (PathBuilder.Segment s : mark.getPath().getSegments()) {
            // The arc path closes first, so each MoveTo after the first ClosePath starts a tick.
            arcDone |= s instanceof PathBuilder.Segment.ClosePath;
            if (arcDone && s instanceof PathBuilder.Segment.MoveTo) {
                Point tick = new Point(((PathBuilder.Segment.MoveTo) s).getX(), ((PathBuilder.Segment.MoveTo) s).getY());
                float fromStart = new Angle(mark.getScreenAngle().getStart(), v, tick).absoluteDegrees();
                // A tick inside the mark splits the 60° into two parts that add back to 60.
                assertEquals(60f, fromStart + new Angle(tick, v, mark.getScreenAngle().getEnd()).absoluteDegrees(), 0.01f);
                inside.add(fromStart);
            }
        }
        // Exactly one MoveTo for each of the three ticks asked for.
        assertEquals(3, inside.size());
        // Each tick lies more than 1° beyond the start and beyond the tick before it, so none
        // coincide.
        assertTrue(inside.get(0) > 1 && inside.get(1) - inside.get(0) > 1 && inside.get(2) - inside.get(1) > 1);

        // Two segment ticks 4 dp apart, each 10 dp long.
        SliderDecoration.TickDecoration ticks = new SliderDecoration.TickDecoration(2, 4f, 10f);
        assertEquals(DimensionsKt.dpToPx(10f), ticks.getTickHeightPx(), E);
        // The two positions are centred on zero, 4 dp apart: -2 dp and +2 dp, converted to pixels.
        assertEquals(List.of(-DimensionsKt.dpToPx(2f), DimensionsKt.dpToPx(2f)), ticks.getTickPositions());
    }
}

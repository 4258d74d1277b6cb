package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import geometry.PathBuilder;
import geometry.Point;
import geometry.Range;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;

/** Data <-> screen conversion, axis ticks and function graph paths: the plain maths of the board. */
public class ChartMathTest {
    private static final float E = 1e-3f;

    private static List<String> labels(List<Pair<Float, String>> ticks) {
        List<String> labels = new ArrayList<>();
        for (Pair<Float, String> t : ticks) labels.add(t.getSecond());
        return labels;
    }

    @Test
    public void converterKeepsEqualUnitsAndFlipsY() {
        // 1000 x 500 px over x in [-10, 10]: 50 px a unit, so y spans 10 units centred on 0.
        CoordinateConverter c = new CoordinateConverter(1000f, 500f, new Range(-10f, 10f), Range.Companion.getUnbounded());
        assertEquals(-5f, c.getYRange().getMin(), E);
        assertEquals(5f, c.getYRange().getMax(), E);
        Point top = c.convertPoint(new Point(-10f, 5f));
        assertEquals(0f, top.getX(), E);
        assertEquals(0f, top.getY(), E);
        Point p = c.convertPoint(new Point(2f, -3f));
        // x: (2 + 10) * 50 = 600; y: (5 - (-3)) * 50 = 400.
        assertEquals(600f, p.getX(), E);
        assertEquals(400f, p.getY(), E); // below the centre line: screen y grows downward
        Point back = c.screenToData(p);
        assertEquals(2f, back.getX(), E);
        assertEquals(-3f, back.getY(), E);
        // A length of 2 units at 50 px a unit.
        assertEquals(100f, c.dataXLengthToScreen(2f), E);
        // A y range open above is extended from its floor by the same scale.
        CoordinateConverter floor = new CoordinateConverter(1000f, 500f, new Range(-10f, 10f), new Range(0f, Float.POSITIVE_INFINITY));
        // 500 px at 50 px a unit is 10 units above the floor at 0.
        assertEquals(10f, floor.getYRange().getMax(), E);
        // The floor sits on the bottom edge of the view.
        assertEquals(500f, floor.dataYToScreen(0f), E);
    }

    @Test
    public void ticksAreEvenlySpacedAndLabelled() {
        AxisTickGenerator auto = new AxisTickGenerator(false, 0, false, 0f, 15, null);
        List<Pair<Float, String>> ticks = auto.ticks(new Range(-5f, 5f));
        // Step 1 from -5 to 5, with both ends included, gives 11 ticks.
        assertEquals(11, ticks.size());
        assertEquals("-5", ticks.get(0).getSecond());
        assertEquals(5f, ticks.get(10).getFirst(), E);
        // A short range gets a finer step with the digits it needs.
        assertEquals("[0, 0.2, 0.4, 0.6, 0.8, 1, 1.2, 1.4, 1.6, 1.8, 2]", labels(auto.ticks(new Range(0f, 2f))).toString());
        // A given step and a hidden zero.
        assertEquals("[-10, , 10]", labels(new AxisTickGenerator(false, 0, true, 10f).ticks(new Range(-15f, 15f))).toString());
        // Nothing for an empty range.
        assertEquals(0, auto.ticks(new Range(1f, 1f)).size());
    }

    @Test
    public void piModeCountsHalfTurns() {
        // One data unit is pi/2, as on the trigonometry board.
        AxisTickGenerator pi = new AxisTickGenerator(true, 0, false, 0f, 14, null);
        // Data -2 to 2 in steps of one unit, each unit a quarter turn: -π to π.
        assertEquals("[-π, -π/2, 0, π/2, π]", labels(pi.ticks(new Range(-2f, 2f))).toString());
        // Data 0 to 5 counts quarter turns: 0 up to 5π/2.
        assertEquals("[0, π/2, π, 3π/2, 2π, 5π/2]", labels(pi.ticks(new Range(0f, 5f))).toString());
    }

    @Test
    public void axisLayoutPutsTicksOnScreen() {
        AxisLayout layout = new AxisLayout(new AxisProps(true, false, 0, 0f, null, 28, null), new AxisProps());
        CoordinateConverter c = new CoordinateConverter(400f, 400f, new Range(-2f, 2f), Range.Companion.getUnbounded());
        layout.layout(c);
        // 400 px over 4 units is 100 px a unit, so x = -2 falls at px 0.
        assertEquals(0f, layout.getXLabels().get(0).getFirst(), E); // x = -2 at the left edge
        assertEquals(200f, layout.getXLine().getStart().getY(), E); // the x axis at y = 0
        assertEquals(200f, layout.getYLine().getStart().getX(), E);
    }

    /** Counts the pen lifts of y = f(x) drawn on a 400 x 400 board over x, y in [-2, 2]. */
    private static int pieces(kotlin.jvm.functions.Function1<Float, Float> f) {
        CoordinateConverter c = new CoordinateConverter(400f, 400f, new Range(-2f, 2f), Range.Companion.getUnbounded());
        FunctionGraphElement graph = new FunctionGraphElement(() -> f, new FunctionGraphProps(true, 0, 2f));
        graph.updateGeometry(c);
        int moves = 0;
        float lastY = 0f;
        for (PathBuilder.Segment s : graph.getGeometry().getSegments()) {
            if (s instanceof PathBuilder.Segment.MoveTo) {
                moves++;
                lastY = ((PathBuilder.Segment.MoveTo) s).getY();
            } else {
                float y = ((PathBuilder.Segment.LineTo) s).getY();
                // No stroke may span the whole board height; a jump that large would mean a line
                // drawn across an asymptote.
                assertTrue("a stroke jumps from " + lastY + " to " + y, Math.abs(y - lastY) < 400f);
                lastY = y;
            }
        }
        // Each MoveTo lifts the pen, so the number of MoveTo segments is the number of strokes.
        return moves;
    }

    @Test
    public void graphPathBreaksAtAsymptotes() {
        // tan has asymptotes at -pi/2 and pi/2 inside [-2, 2]: three separate strokes.
        assertEquals(3, pieces(x -> (float) Math.tan(x)));
        // sin is continuous, so one stroke.
        assertEquals(1, pieces(x -> (float) Math.sin(x)));
        // cot is undefined at 0 (infinite) and has no other asymptote here.
        assertEquals(2, pieces(x -> (float) (1 / Math.tan(x))));
    }
}

/*
 * Runs angle and trig scenes straight on their PlotModel: sized gives the board a view, drag
 * converts data points to view positions and then selects, moves and releases, and each test reads
 * captions, labels or graph visibility back from the board's elements. The Angle taken from a
 * scene is asked for its points again before every drag, so each drag starts where the last one
 * left that point.
 */
package soldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chart.AngleElement;
import app.chart.ChartElement;
import app.chart.FunctionGraphElement;
import app.chart.StyledPointElement;
import app.chart.plot.PlotModel;
import app.theme.SceneHost;
import app.trig.TrigFunction;
import app.trig.TrigScreen;
import geometry.Angle;
import geometry.Point;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.GeomSettingsItem;

/** The rules of the angle scenes, driven the way a user drags their points. */
@RunWith(RobolectricTestRunner.class)
public class AngleSceneRulesTest {

    /**
     * A fixed 1000 by 1000 view gives convertPoint a size to map into; tests size the board before
     * their first drag.
     */
    private static PlotModel sized(SceneHost host) {
        PlotModel board = host.getBoard();
        board.setViewWidth(1000);
        board.setViewHeight(1000);
        return board;
    }

    /** Presses on p, drags it to (x, y) and releases, in screen px. */
    private static void drag(PlotModel board, Point p, float x, float y) {
        // Both p and (x, y) go through convertPoint, so the target is in data units like p;
        // selectAt has to find a point at p's view position or the test stops here.
        assertTrue("no point under " + p, board.selectAt(board.getViewport().convertPoint(p)));
        board.dragSelected(board.getViewport().convertPoint(new Point(x, y)));
        board.clearSelection();
    }

    private static List<AngleElement> angles(PlotModel board) {
        List<AngleElement> out = new ArrayList<>();
        for (ChartElement e : board.getElements()) {
            if (e instanceof AngleElement) out.add((AngleElement) e);
        }
        return out;
    }

    /**
     * Drops the degree sign and parses an int, so it fits whole-degree labels; a label with a
     * decimal part would throw NumberFormatException.
     */
    private static int label(AngleElement e) {
        return Integer.parseInt(e.getProps().getLabel().invoke().replace("\u00b0", ""));
    }

    @Test
    public void angleTypesCaptionFollowsTheDraggedPoints() {
        AngleDemoScreen screen = AngleDemoScreen.FACTORY.createWithDescription();
        PlotModel board = sized(screen);
        Angle angle = AngleDemoScreen.getAngle(screen);
        // With the vertex at the origin and the start at (3,0), the end alone sets the angle: 45°,
        // 90°, 135°, 180°, then 270° counterclockwise, in the order of kinds.
        drag(board, angle.getVertex(), 0, 0);
        drag(board, angle.getStart(), 3, 0);
        float[][] ends = {{2, 2}, {0, 3}, {-2, 2}, {-3, 0}, {0, -3}};
        String[] kinds = {"acute", "right", "obtuse", "straight", "reflex"};
        for (int i = 0; i < ends.length; i++) {
            drag(board, angle.getEnd(), ends[i][0], ends[i][1]);
            String caption = null;
            for (ChartElement e : board.getElements()) {
                if (e instanceof StyledPointElement) caption = ((StyledPointElement) e).getStyleGetter().invoke().getText();
            }
            assertEquals("The angle is " + kinds[i], caption);
        }
    }

    /** The two labels sum to total, and the drawn arm measures what its label says. */
    private static void assertPairSums(SceneHost host, Angle angle, int total) {
        PlotModel board = sized(host);
        float[][] moves = {{3, 1}, {1, 3}, {-2, 3}, {4, -1}, {-3, -1}};
        for (int i = 0; i < moves.length; i++) {
            List<AngleElement> pair = angles(board);
            // Moves 0 to 3 drag the scene angle's end; move 4 drags the second mark's end, so the
            // derived arm is driven too.
            Point moved = i < 4 ? angle.getEnd() : pair.get(1).getElem().getEnd();
            drag(board, moved, moves[i][0], moves[i][1]);
            int main = label(pair.get(0));
            int rest = label(pair.get(1));
            assertEquals(total, main + rest);
            // The main label is the measured angle truncated, and the rest is total minus main:
            // with total 90 and a measured 63.4°, main is 63 and rest 27 against a measured 26.6,
            // hence the 1.01 tolerance.
            assertEquals(main, (int) pair.get(0).getElem().absoluteDegrees());
            assertEquals(rest, pair.get(1).getElem().absoluteDegrees(), 1.01f);
        }
    }

    @Test
    public void complementaryLabelsSumTo90() {
        ComplementaryAngleScreen screen = new ComplementaryAngleScreen();
        assertPairSums(screen, ComplementaryAngleScreen.getAngle(screen), 90);
    }

    @Test
    public void supplementaryLabelsSumTo180() {
        SupplementaryAngleScreen screen = new SupplementaryAngleScreen();
        assertPairSums(screen, SupplementaryAngleScreen.getAngle(screen), 180);
    }

    private static boolean graphVisible(PlotModel board, TrigFunction f) {
        for (ChartElement e : board.getElements()) {
            if (e instanceof FunctionGraphElement && f.equals(((FunctionGraphElement) e).getElement())) {
                return e.getProps().isVisible();
            }
        }
        throw new AssertionError("no graph " + f.getName());
    }

    @Test
    public void functionsGraphTogglesShowAndHideTheirGraph() {
        TrigScreen screen = new TrigScreen();
        PlotModel board = sized(screen);
        for (TrigFunction f : TrigFunction.Companion.getAll()) {
            GeomSettingsItem.BoolItem item = null;
            // The item is matched by a title equal to the function's name; visibility is read
            // right after setValue, so the toggle must reach the graph element with no other step.
            for (GeomSettingsItem it : screen.getPanel().getItems()) {
                if (it.getTitle().equals(f.getName())) item = (GeomSettingsItem.BoolItem) it;
            }
            item.setValue(false);
            assertEquals(f.getName(), false, graphVisible(board, f));
            item.setValue(true);
            assertEquals(f.getName(), true, graphVisible(board, f));
        }
    }
}

package control;

import app.chart.ChartElement;
import app.chart.PointElement;
import app.chart.plot.PlotModel;

import geometry.Point;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to the point the user is meant to drag: update() makes the board run its updaters with
 * that point as the dragged one, as a drag of it would, so the scene's constraints hold at once.
 */
public final class AngleController {
    /**
     * Only the board's element list, viewport and selection are touched.
     */
    private final PlotModel board;
    private final Point point;

    public AngleController(PlotModel board, Point point) {
        Intrinsics.checkNotNullParameter(board, "board");
        Intrinsics.checkNotNullParameter(point, "point");
        this.board = board;
        this.point = point;
    }

    /**
     * The three parameters (a count, a duration in ms, a callback) are unused: no hint animation.
     * The point's element is moved to the top for the select, because before the view has its
     * size the board is 1x1 px and every point is under the touch; it goes back to its place after.
     */
    public final void update(int times, long durationMs, Object onEnd) {
        board.redraw();
        ArrayList<ChartElement> elements = board.getElements();
        int index = -1;
        // No break, so if several elements hold this point, the last one wins.
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) instanceof PointElement && ((PointElement) elements.get(i)).getElem() == point) {
                index = i;
            }
        }
        // A hidden or fixed point takes no touch, so another point would be picked and dragged.
        if (index < 0 || !elements.get(index).getProps().isVisible() || ((PointElement) elements.get(index)).getProps().isFixed()) {
            return;
        }
        // Moving it to the end puts it on top, so selectAt picks it even on a 1x1 board.
        elements.add(elements.remove(index));
        // Select and drag happen at the point's own screen position, so the drag leaves it where
        // it is.
        Point screenPoint = board.getViewport().convertPoint(point);
        board.selectAt(screenPoint);
        board.dragSelected(screenPoint);
        // Cleared before the list is restored, so no selection outlives this call.
        board.clearSelection();
        // The moved element is now last; re-inserting it at index restores the original order
        // exactly.
        elements.add(index, elements.remove(elements.size() - 1));
    }

    public static void update$default(AngleController controller, int times, long durationMs, Object onEnd, int mask, Object marker) {
        // Mask bits 1, 2 and 4 stand for times, durationMs and onEnd; a set bit replaces that
        // argument with 0, 0L or null.
        controller.update((mask & 1) != 0 ? 0 : times, (mask & 2) != 0 ? 0L : durationMs, (mask & 4) != 0 ? null : onEnd);
    }
}

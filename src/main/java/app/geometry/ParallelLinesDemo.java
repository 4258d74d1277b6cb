/*
 * Draws a blue line through points A and B and a red line parallel to it through C. On each board
 * update the updater calls updateLines, which sets the blue line through A and B and then copies
 * the parallel through C into the red line. setupPoints places the three points and refreshes the
 * controller attached to A.
 */
package app.geometry;

import android.graphics.Color;

import app.chart.SegmentProps;

import app.chart.plot.PlotModel;

import app.theme.SceneHost;

import control.AngleController;

import geometry.Line;
import geometry.Point;
import geometry.Range;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import settings.GeomSettings;

public final class ParallelLinesDemo implements SceneHost {
    private final PlotModel plot = new PlotModel(new Range(-5, 5), null, 2, null);
    private final Point pointA = new Point();
    private final Point pointB = new Point();
    private final Point pointC = new Point();
    /**
     * Built from pointA and pointB, but updateLines still resets it through them on every board
     * update.
     */
    private final Line line = new Line(this.pointA, this.pointB);
    private final Line parallelLine = new Line();
    /**
     * Field order matters: plot and pointA must be initialized above this line, just as pointA and
     * pointB must be for line.
     */
    private final AngleController pointMarker = new AngleController(getBoard(), this.pointA);

    final class LinesUpdateListener extends Lambda implements Function1 {
        LinesUpdateListener() {
            super(1);
        }

        public final void onMoved(Point point) {
            ParallelLinesDemo.this.updateLines();
        }

        @Override
        public Object invoke(Object obj) {
            onMoved((Point) obj);
            return Unit.INSTANCE;
        }
    }

    public ParallelLinesDemo() {
        getBoard().addLine(this.line, new SegmentProps(Color.BLUE, 0.0f, false, null, false, 30, null));
        getBoard().addLine(this.parallelLine, new SegmentProps(Color.RED, 0.0f, false, null, false, 30, null));
        PlotModel.addPoint$default(getBoard(), this.pointA, null, 2, null);
        PlotModel.addPoint$default(getBoard(), this.pointB, null, 2, null);
        PlotModel.addPoint$default(getBoard(), this.pointC, null, 2, null);
        // The updater is added before setupPoints, which only moves points; the constructor never
        // calls updateLines, so the lines take their positions from it when the board runs its
        // updaters.
        getBoard().addUpdater(new LinesUpdateListener());
        setupPoints();
    }

    @Override
    public PlotModel getBoard() {
        return this.plot;
    }

    @Override
    public GeomSettings getPanel() {
        return SceneHost.DefaultImpls.createPanel(this);
    }

    public void setupPoints() {
        this.pointA.setNumbers(-1, -1);
        this.pointB.setNumbers(2, 2);
        this.pointC.setNumbers(3, 5);
        AngleController.update$default(this.pointMarker, 0, 0L, null, 7, null);
    }

    public final void updateLines() {
        // The blue line must be set first, because the parallel line is derived from it.
        this.line.setThroughPoints(this.pointA, this.pointB);
        // copyFrom keeps parallelLine the same object that is registered on the board, so the drawing
        // follows the new parallel line. With A = (-1,-1), B = (2,2) and C = (3,5), the result is
        // the line y = x + 2.
        this.parallelLine.copyFrom(this.line.parallelLineThrough(this.pointC));
    }
}

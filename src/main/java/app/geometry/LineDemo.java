/*
 * Draws a line through two points A and B, a red guide line through A and a derived point C, and
 * an angle over B, A and C. Each board update recomputes the line, then C, then the guide line;
 * resetPoints places A and B and runs the same update directly.
 */
package app.geometry;

import android.graphics.Color;

import app.chart.AngleProps;
import app.chart.SegmentProps;

import app.chart.plot.PlotModel;

import app.theme.SceneHost;

import control.AngleController;

import geometry.Angle;
import geometry.Line;
import geometry.Point;
import geometry.Range;
import geometry.Vector;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import settings.GeomSettings;

public final class LineDemo implements SceneHost {
    private final PlotModel plot = new PlotModel(new Range(-5, 5), null, 2, null);
    private final Point pointA = new Point();
    private final Point pointB = new Point();
    private final Point pointC = new Point();
    private final Line line = new Line();
    private final Line guideLine = new Line();
    /**
     * Declared after plot and pointB, so getBoard() and the point it watches are already set when
     * this initializer runs.
     */
    private final AngleController pointMarker = new AngleController(getBoard(), this.pointB);

    final class PointChangedListener extends Lambda implements Function1 {
        PointChangedListener() {
            super(1);
        }

        public final void onMoved(Point point) {
            LineDemo.onPointChanged(LineDemo.this);
        }

        @Override
        public Object invoke(Object obj) {
            onMoved((Point) obj);
            return Unit.INSTANCE;
        }
    }

    public LineDemo() {
        configureScene();
    }

    public static final void onPointChanged(LineDemo lineDemo) {
        lineDemo.updateLine();
    }

    /**
     * pointC is never registered as a board point; only the angle and the guide line use it.
     */
    private final void configureScene() {
        getBoard().addAngle(new Angle(this.pointB, this.pointA, this.pointC),
                new AngleProps(0.0f, 0, 0.0f, 0.0f, null, null, true, 0.0f, false, 0.0f, false, false, 4031, null));
        PlotModel.addLine$default(getBoard(), this.line, null, 2, null);
        getBoard().addLine(this.guideLine, new SegmentProps(Color.RED, 0.0f, false, null, false, 30, null));
        PlotModel.addPoint$default(getBoard(), this.pointA, null, 2, null);
        PlotModel.addPoint$default(getBoard(), this.pointB, null, 2, null);
        // resetPoints runs before the updater is added, so the line and C already have values when
        // the first update comes.
        resetPoints();
        getBoard().addUpdater(new PointChangedListener());
    }

    private final void updateLine() {
        this.line.setThroughPoints(this.pointA, this.pointB);
        // Must follow the line update, because C is built from the new line's normal and A, and
        // guideLine then needs the new C. With A = (-1,1) and B = (2,2) the line has slope 1/3.
        this.pointC.copyFrom(Vector.toPoint$default(this.line.getNormal(), this.pointA, false, 2, null));
        this.guideLine.setThroughPoints(this.pointA, this.pointC);
    }

    @Override
    public PlotModel getBoard() {
        return this.plot;
    }

    @Override
    public GeomSettings getPanel() {
        return SceneHost.DefaultImpls.createPanel(this);
    }

    public void resetPoints() {
        this.pointA.setNumbers(-1, 1);
        this.pointB.setNumbers(2, 2);
        updateLine();
        AngleController.update$default(this.pointMarker, 0, 0L, null, 7, null);
    }
}

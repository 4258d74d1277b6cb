/*
 * Shows a main angle and an arm that share a vertex and start point, keeping the arm end directly
 * opposite the main end across the vertex so the two labelled angles together span a straight
 * line. buildScene registers both arcs, three segments, four points and a listener that passes
 * each point change to updatePoint. setInitialAngles then places the points. The labels show the
 * main angle's whole degrees and 180 minus that value.
 */
package soldatec;

import app.theme.ColorPalette;

import app.chart.AngleProps;

import control.AngleController;

import geometry.Angle;
import geometry.Point;
import geometry.Range;
import geometry.Segment;
import geometry.Vector;

import app.chart.plot.PlotModel;
import app.chart.plot.ShapesKt;

import settings.GeomSettings;

import app.theme.SceneHost;

public final class SupplementaryAngleScreen implements SceneHost {
    private final PlotModel board;
    private final Angle angle;
    /**
     * Built from the main angle's start and vertex plus a new end point, which is the point
     * updatePoint normally moves.
     */
    private final Angle arm;
    private final AngleController controller;

    public SupplementaryAngleScreen() {
        this.board = new PlotModel(new Range(-5, 5), null, 2, null);
        this.angle = new Angle();
        this.arm = new Angle(this.angle.getStart(), this.angle.getVertex(), new Point());
        // The controller gets the main angle's end point.
        this.controller = new AngleController(getBoard(), this.angle.getEnd());
        buildScene();
        setInitialAngles();
    }

    @Override
    public PlotModel getBoard() {
        return this.board;
    }

    @Override
    public GeomSettings getPanel() {
        return SceneHost.DefaultImpls.createPanel(this);
    }

    public static final Angle getAngle(SupplementaryAngleScreen screen) {
        return screen.angle;
    }

    public static final void forwardPointUpdate(SupplementaryAngleScreen screen, Point point) {
        screen.updatePoint(point);
    }

    private final void buildScene() {
        SupplementaryDegreeFormatter formatter = SupplementaryDegreeFormatter.INSTANCE;
        this.getBoard().addAngle(this.angle, new AngleProps(0.0f, ColorPalette.INSTANCE.getOrange(), 0.0f, 0.0f, new SupplementaryAngleLabel(formatter, this), null, true, 12.0f, false, 0.0f, false, false, 3885, null));
        this.getBoard().addAngle(this.arm, new AngleProps(0.0f, 0, 0.0f, 0.0f, new SupplementaryRemainderLabel(formatter, this), null, true, 12.0f, false, 0.0f, false, false, 3887, null));

        PlotModel.addSegment$default(this.getBoard(), new Segment(this.angle.getVertex(), this.angle.getStart()), null, 2, null);
        PlotModel.addSegment$default(this.getBoard(), new Segment(this.angle.getVertex(), this.angle.getEnd()), null, 2, null);
        PlotModel.addSegment$default(this.getBoard(), new Segment(this.arm.getVertex(), this.arm.getEnd()), null, 2, null);

        ShapesKt.addPoints(this.getBoard(), this.angle.getStart(), this.angle.getVertex(), this.angle.getEnd(), this.arm.getEnd());

        this.getBoard().addUpdater(new SupplementaryPointListener(this));
    }

    private final void updatePoint(Point point) {
        // If the arm end moved, it drives the main end; any other point, including start and
        // vertex, drives the arm end from the main end.
        Vector drivingArm = point == arm.getEnd() ? new Vector(angle.getVertex(), arm.getEnd()) : new Vector(angle.getVertex(), angle.getEnd());
        // For example, vertex (0, 0) and main end (1, 2) put the arm end at (-1, -2), the same
        // distance from the vertex.
        Angle dependentAngle = point == arm.getEnd() ? angle : arm;
        // Reverses the driving vector (a half turn) about the shared vertex: the angles sum to 180.
        dependentAngle.getEnd().copyFrom(Vector.toPoint$default(drivingArm.rotateDegrees(180), angle.getVertex(), false, 2, null));
    }

    private final void setInitialAngles() {
        // The arms run along (-1, 2) and (1, 2), about 53.13 degrees apart, so the labels read
        // "53°" and 180 - 53 = "127°".
        angle.getVertex().setNumbers(0, 0);
        angle.getStart().setNumbers(-1, 2);
        angle.getEnd().setNumbers(1, 2);
        arm.getEnd().setNumbers(2, 3);
        AngleController.update$default(controller, 0, 0L, null, 7, null);
    }
}

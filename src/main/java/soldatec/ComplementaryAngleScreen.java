/*
 * Shows two angles that share a vertex and a start point: the draggable main angle and an arm
 * whose end is placed a quarter turn from the main angle's end direction. buildScene registers
 * both arcs, three segments, four points and a listener that routes each point change to
 * updatePoint, which moves the dependent point. The labels show the main angle's whole degrees and
 * 90 minus that value.
 */
package soldatec;

import app.chart.AngleProps;

import control.AngleController;

import geometry.Angle;
import geometry.FloatMathKt;
import geometry.Point;
import geometry.PointOps;
import geometry.Range;
import geometry.Segment;
import geometry.Vector;

import app.chart.plot.PlotModel;
import app.chart.plot.ShapesKt;

import settings.GeomSettings;

import app.theme.ColorPalette;
import app.theme.SceneHost;

public final class ComplementaryAngleScreen implements SceneHost {
    private final PlotModel board;
    private final Angle angle;
    /**
     * Built from the main angle's start and vertex plus a new end point, which is the only point
     * updatePoint moves for it.
     */
    private final Angle arm;
    private final AngleController controller;

    public ComplementaryAngleScreen() {
        this.board = new PlotModel(new Range(-5, 5), null, 2, null);
        this.angle = new Angle();
        this.arm = new Angle(this.angle.getStart(), this.angle.getVertex(), new Point());
        // The controller gets the main angle's end point.
        this.controller = new AngleController(getBoard(), this.angle.getEnd());
        // The scene is built before the initial coordinates are set and the controller is updated.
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

    public static final Angle getAngle(ComplementaryAngleScreen screen) {
        return screen.angle;
    }

    public static final void forwardPointUpdate(ComplementaryAngleScreen screen, Point point) {
        screen.updatePoint(point);
    }

    private final void buildScene() {
        ComplementaryDegreeFormatter formatter = ComplementaryDegreeFormatter.INSTANCE;
        getBoard().addAngle(this.angle, new AngleProps(0.0f, ColorPalette.INSTANCE.getOrange(), 0.0f, 0.0f, new ComplementaryAngleLabel(formatter, this), null, true, 12.0f, false, 0.0f, false, false, 3885, null));
        getBoard().addAngle(this.arm, new AngleProps(0.0f, 0, 0.0f, 0.0f, new ComplementaryRemainderLabel(formatter, this), null, true, 12.0f, false, 0.0f, false, false, 3887, null));
        PlotModel.addSegment$default(getBoard(), new Segment(this.angle.getVertex(), this.angle.getStart()), null, 2, null);
        PlotModel.addSegment$default(getBoard(), new Segment(this.angle.getVertex(), this.angle.getEnd()), null, 2, null);
        PlotModel.addSegment$default(getBoard(), new Segment(this.arm.getVertex(), this.arm.getEnd()), null, 2, null);
        ShapesKt.addPoints(getBoard(), this.angle.getStart(), this.angle.getVertex(), this.angle.getEnd(), this.arm.getEnd());
        getBoard().addUpdater(new ComplementaryPointListener(this));
    }

    /**
     * Returns compareFloats' result for the value against 0, used as the rotation direction below.
     */
    private final int angleSign(Number angle) {
        return FloatMathKt.compareFloats$default(angle.floatValue(), 0.0f, 0.0f, 4, null);
    }

    // Moves the dependent point after the given point was dragged.
    private final void updatePoint(Point point) {
        int sign;
        Vector movingArm;
        // Start or vertex moved: an angle over pi/2 radians is brought back below it by reflecting
        // the end through the vertex (vertex (0, 0) and end (1, 2) give (-1, -2)), which turns the
        // angle into its supplement.
        if (point == this.angle.getStart() || point == this.angle.getVertex()) {
            if (this.angle.absoluteAngle() > 1.5707963267948966) {
                Vector endToVertex = new Vector(this.angle.getEnd(), this.angle.getVertex());
                this.angle.getEnd().copyFrom(Vector.toPoint$default(endToVertex, this.angle.getVertex(), false, 2, null));
            }
            // angleSign yields -1, 0 or 1, so rotating by -sign*pi/2 turns the vector a quarter
            // turn against the angle's direction.
            sign = angleSign(this.angle.signedAngle());
            movingArm = new Vector(this.angle.getVertex(), this.angle.getEnd());
        } else if (point == this.angle.getEnd()) {
            if (this.angle.absoluteAngle() > 1.5707963267948966) {
                Vector startToVertex = new Vector(this.angle.getStart(), this.angle.getVertex());
                this.angle.getStart().copyFrom(Vector.toPoint$default(startToVertex, this.angle.getVertex(), false, 2, null));
            }
            sign = angleSign(this.angle.signedAngle());
            movingArm = new Vector(this.angle.getVertex(), this.angle.getEnd());
        } else {
            if (this.arm.absoluteAngle() > 1.5707963267948966) {
                Vector armStartToVertex = new Vector(this.arm.getStart(), this.arm.getVertex());
                this.arm.getStart().copyFrom(Vector.toPoint$default(armStartToVertex, this.arm.getVertex(), false, 2, null));
            }
            int armSign = angleSign(this.arm.signedAngle());
            Vector armVector = new Vector(this.arm.getVertex(), this.arm.getEnd());
            this.angle.getEnd().copyFrom(PointOps.plus(this.angle.getVertex(), armVector.rotated((Math.PI * -armSign) / 2)));
            return;
        }
        // Reached from the first two branches only; when sign is 0 the rotation is zero, so the
        // arm end lands on the main end.
        this.arm.getEnd().copyFrom(Vector.toPoint$default(movingArm.rotated((Math.PI * -sign) / 2), this.angle.getVertex(), false, 2, null));
    }

    private final void setInitialAngles() {
        // The arms run along (-1, 2) and (1, 2), about 53.13 degrees apart, so the labels read
        // "53°" and 90 - 53 = "37°".
        this.angle.getVertex().setNumbers(0, 0);
        this.angle.getStart().setNumbers(-1, 2);
        this.angle.getEnd().setNumbers(1, 2);
        this.arm.getEnd().setNumbers(2, 3);
        AngleController.update$default(this.controller, 0, 0L, null, 7, null);
    }
}

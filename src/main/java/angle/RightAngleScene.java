/*
 * Builds a right angle at pointB, where pointB is dragged by the controller and pointC is
 * recomputed from it. On each update, the vector from pointB to the centre is turned a quarter
 * turn and laid off from pointB, so BC is perpendicular to pointB-to-centre and has the same
 * length. Lines through both pairs, the marked angle and a label O are drawn. resetPositions
 * restores the points and then recomputes pointC itself. The panel is the default one from
 * SceneHost.
 */
package angle;

import android.graphics.Color;

import app.chart.AngleProps;
import app.chart.PointProps;
import app.chart.SegmentProps;
import app.chart.plot.PlotModel;
import app.chart.plot.ShapesKt;
import app.theme.SceneHost;
import geometry.Angle;
import geometry.Point;
import geometry.Range;
import geometry.Segment;
import geometry.Vector;
import control.AngleController;
import settings.GeomSettings;

public final class RightAngleScene implements SceneHost {

    private final PlotModel graph;
    private final Point centre;
    private final Point pointB;
    private final Point pointC;
    private final Angle rightAngle;
    private final AngleController dragger;

    public RightAngleScene() {
        this.graph = new PlotModel(new Range(-5, 5), null, 2, null);
        this.centre = new Point();
        this.pointB = new Point();
        this.pointC = new Point();
        // The vertex is pointB, the middle argument, so the angle mark sits where the two lines
        // meet.
        this.rightAngle = new Angle(centre, pointB, pointC);
        // The controller moves pointB; the centre stays fixed after reset.
        this.dragger = new AngleController(getBoard(), pointB);

        buildGraph();
        resetPositions();
    }

    public static final void notifyPointMoved(RightAngleScene scene, Point point) {
        scene.updateRightAngle(point);
    }

    private void buildGraph() {
        // The first call draws the line through the centre and pointB, and the second draws the
        // red perpendicular through pointC and pointB.
        ShapesKt.addLine(getBoard(), centre, pointB, new SegmentProps());
        ShapesKt.addLine(getBoard(), pointC, pointB, new SegmentProps(Color.RED, 0f, false, null, false, 30, null));
        getBoard().addAngle(rightAngle, new AngleProps(15f, 0, 0f, 0f, null, null, false, 0f, false, 0f, false, false, 4094, null));
        getBoard().addSegment(new Segment(pointB, centre), new SegmentProps(Color.RED, 0f, false, null, false, 30, null));
        getBoard().addPoint(centre, new PointProps(0f, 0, "O", false, 0f, 0, false, 0f, false, 507, null));
        // Only pointB is added as a draggable point; pointC is always derived.
        PlotModel.addPoint$default(getBoard(), pointB, null, 2, null);

        getBoard().addUpdater(new RightAnglePointForwarder(this));
    }

    /**
     * The parameter is unused: with the centre at (0,0) and pointB at (4,0), the vector (-4,0)
     * turned π/2 has length 4, so pointC ends up 4 units from pointB on the perpendicular.
     */
    private void updateRightAngle(Point updatedPoint) {
        pointC.copyFrom(Vector.toPoint$default(new Vector(pointB, centre)
            .rotated(Math.PI / 2),
            pointB,
            false,
            2,
            null));
    }

    @Override
    public PlotModel getBoard() {
        return graph;
    }

    @Override
    public GeomSettings getPanel() {
        // No scene-specific switches, so the default panel is used.
        return SceneHost.DefaultImpls.createPanel(this);
    }

    public void resetPositions() {
        centre.setNumbers(0, 0);
        pointB.setNumbers(4, 0);

        AngleController.update$default(dragger, 0, 0L, null, 7, null);
        // Called directly with null, which is allowed because the parameter is never read, so
        // pointC matches the reset pointB.
        updateRightAngle(null);
    }

}

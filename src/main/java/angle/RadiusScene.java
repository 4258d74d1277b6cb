/*
 * Builds an interactive circle whose centre is dragged by the controller, with a radius segment to
 * a draggable radiusPoint and a diameter through the centre. The board's updater sets the radius
 * from radiusPoint, then moves both diameter ends so they stay at that distance from the centre
 * along the direction of the diameter's start point. resetPositions sets every point directly, and
 * the panel offers separate "Radius" and "Diameter" switches that each drive their own handler.
 */
package angle;

import android.graphics.Color;

import app.chart.PointProps;
import app.chart.SegmentProps;
import app.chart.plot.PlotModel;
import app.theme.SceneHost;
import geometry.Circle;
import geometry.Point;
import geometry.Range;
import geometry.Segment;
import geometry.Vector;
import control.AngleController;
import settings.GeomSettings;
import settings.GeomSettingsItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RadiusScene implements SceneHost {

    /**
     * Built before the constructor body runs, so its two handlers only hold the scene and read
     * segments when they are toggled.
     */
    private final GeomSettings options = new RadiusOptions();
    private final PlotModel graph;
    private final Circle circle;
    private final Point radiusPoint;
    private final AngleController dragger;
    private final Segment radiusSegment;
    private final Segment diameterSegment;

    public RadiusScene() {
        this.graph = new PlotModel(new Range(-10, 10), null, 2, null);
        this.circle = new Circle();
        this.radiusPoint = new Point();
        // The controller drives the circle's centre, unlike the angle scenes, where it moves an
        // outer point.
        this.dragger = new AngleController(getBoard(), circle.getCenter());
        this.radiusSegment = new Segment(circle.getCenter(), radiusPoint);
        // The diameter's ends are new points of their own, positioned only by updateDiameter and
        // resetPositions.
        this.diameterSegment = new Segment(new Point(), new Point());

        buildGraph();
        resetPositions();
    }

    public static final Segment getDiameterSegment(RadiusScene scene) {
        return scene.diameterSegment;
    }

    public static final Segment getRadiusSegment(RadiusScene scene) {
        return scene.radiusSegment;
    }

    private void buildGraph() {
        PlotModel.addCircle$default(getBoard(), circle, null, 2, null);

        // Red radius and magenta diameter, so the two segments can be told apart.
        getBoard().addSegment(radiusSegment, new SegmentProps(Color.RED, 0f, false, null, false, 30, null));
        getBoard().addSegment(diameterSegment, new SegmentProps(Color.MAGENTA, 0f, false, null, false, 30, null));
        getBoard().addPoint(circle.getCenter(), new PointProps(0f, 0, "O", false, 0f, 0, false, 0f, false, 507, null));
        PlotModel.addPoint$default(getBoard(), radiusPoint, null, 2, null);
        // Only the diameter's start becomes a draggable point; the end is placed by
        // updateDiameter.
        PlotModel.addPoint$default(getBoard(), diameterSegment.getStart(), null, 2, null);

        getBoard().addUpdater(new Function1() {
            @Override
            public Object invoke(Object obj) {
                onPointMoved((Point) obj);
                return Unit.INSTANCE;
            }

            // Whichever point moved, the diameter is rebuilt from the current centre and
            // radiusPoint.
            public final void onPointMoved(Point movedPoint) {
                updateDiameter();
            }
        });

        // Runs once during building so the diameter matches the circle before any point is
        // dragged.
        updateDiameter();
    }

    private void updateDiameter() {
        // With the centre at (0,0) and radiusPoint at (0,8), the radius is 8.
        circle.setRadius(circle.getCenter().distanceTo(radiusPoint));

        // Rescales the centre-to-start vector straight to the radius, so with the centre at (0,0)
        // and the start at (3,4), a radius of 10 gives the vector (6,8).
        Vector diameterVector = new Vector(circle.getCenter(), diameterSegment.getStart())
            .withLength(circle.getRadius());

        diameterSegment.getStart().copyFrom(Vector.toPoint$default(diameterVector, circle.getCenter(), false, 2, null));
        // The same vector and centre place the end, and the true flag gives the second point
        // instead of the start.
        diameterSegment.getEnd().copyFrom(diameterVector.toPoint(circle.getCenter(), true));
    }

    @Override
    public PlotModel getBoard() {
        return graph;
    }

    @Override
    public GeomSettings getPanel() {
        return options;
    }

    /**
     * The start (8,0) and end (-8,0) are already a radius-8 diameter through (0,0), matching
     * radiusPoint (0,8).
     */
    public void resetPositions() {
        circle.getCenter().setNumbers(0, 0);
        radiusPoint.setNumbers(0, 8);

        diameterSegment.getStart().setNumbers(8, 0);
        diameterSegment.getEnd().setNumbers(-8, 0);

        AngleController.update$default(dragger, 0, 0L, null, 7, null);
    }

    /**
     * Two switches, both on at start, each tied to its own handler.
     */
    final class RadiusOptions extends GeomSettings {

        private final GeomSettingsItem.BoolItem radiusOption = new GeomSettingsItem.BoolItem("Radius", true, new RadiusToggleHandler(RadiusScene.this));
        private final GeomSettingsItem.BoolItem diameterOption = new GeomSettingsItem.BoolItem("Diameter", true, new DiameterToggleHandler(RadiusScene.this));

        public RadiusOptions() {
            addItems(radiusOption, diameterOption);
        }

    }

}

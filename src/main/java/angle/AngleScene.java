/*
 * Builds an interactive plot of an angle at a circle's centre, drawn with its two radii, an arc
 * and a label in whole degrees. After any point moves, the board's updater sets the radius from
 * startPoint, turns the arc to span the two point directions and pulls endPoint onto the circle.
 * resetPositions restores the starting coordinates and refreshes the controller that drags
 * endPoint. One "Angle" switch in the settings panel hides or shows the angle and both radii
 * together, using the static accessors.
 */
package angle;

import app.chart.ArcProps;
import app.chart.AngleProps;
import app.chart.PointProps;
import app.chart.plot.PlotModel;
import app.chart.plot.ShapesKt;
import app.theme.SceneHost;
import geometry.Angle;
import geometry.Arc;
import geometry.Circle;
import geometry.Point;
import geometry.Range;
import geometry.Segment;
import geometry.Vector;
import control.AngleController;
import settings.GeomSettings;
import settings.GeomSettingsItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.List;

public final class AngleScene implements SceneHost {

    /**
     * Built by a field initialiser before the constructor body, so the handler must not read the
     * angle or radii until it is toggled, and it does not.
     */
    private final GeomSettings options = new AngleOptions();
    private final PlotModel graph;
    private final Point startPoint;
    private final Point endPoint;
    private final Circle circle;
    private final Arc arc;
    private final AngleController dragger;
    /**
     * Exactly two segments from the centre, one to each point, in the order the toggle handler
     * walks them.
     */
    private final List<Segment> radii;
    private final Angle angle;

    /**
     * circle is created before arc, radii and angle, which use it or its centre, and graph is
     * created before the controller that takes getBoard().
     */
    public AngleScene() {
        this.graph = new PlotModel(new Range(-10, 10), null, 2, null);
        this.startPoint = new Point();
        this.endPoint = new Point();
        this.circle = new Circle(new Point(), 0f);
        // Arc starts as a half turn (degrees) until the first updateAngle recomputes it.
        this.arc = new Arc(circle, 0f, 180f);
        this.dragger = new AngleController(getBoard(), endPoint);
        this.radii = CollectionsKt.listOf(
            new Segment(circle.getCenter(), startPoint),
            new Segment(circle.getCenter(), endPoint)
        );
        this.angle = new Angle(startPoint, circle.getCenter(), endPoint);

        buildGraph();
        resetPositions();
    }

    /**
     * Static accessors let the package's toggle handler reach the private angle and radii.
     */
    public static final Angle getAngle(AngleScene scene) {
        return scene.angle;
    }

    public static final List getRadii(AngleScene scene) {
        return scene.radii;
    }

    private final void buildGraph() {
        PlotModel.addCircle$default(getBoard(), circle, null, 2, null);
        getBoard().addAngle(
            angle,
            new AngleProps(
                0f,
                0,
                0f,
                0f,
                new Function0<String>() {
                    @Override
                    public final String invoke() {
                        // Formats the angle to zero decimals with a degree sign, so 90.4 appears
                        // as 90°.
                        return String.format("%.0f%c", Arrays.copyOf(new Object[]{angle.degrees(), Character.valueOf('\u00b0')}, 2));
                    }
                },
                null,
                false,
                0f,
                false,
                0f,
                false,
                false,
                4079,
                null
            )
        );
        // Each radius is added with default segment props so the switch can later hide them one by
        // one.
        for (Segment radius : radii) {
            PlotModel.addSegment$default(getBoard(), radius, null, 2, null);
        }

        getBoard().addArc(arc, new ArcProps(0, 4f, false, 5, null));
        getBoard().addPoint(circle.getCenter(), new PointProps(0f, 0, "O", false, 0f, 0, false, 0f, false, 507, null));

        ShapesKt.addPoints(getBoard(), startPoint, endPoint);
        getBoard().addUpdater(new Function1() {
            @Override
            public Object invoke(Object obj) {
                onPointMoved((Point) obj);
                return Unit.INSTANCE;
            }

            // The moved point is not used, and every change triggers a full recompute.
            public final void onPointMoved(Point updatedPoint) {
                updateAngle();
            }
        });
    }

    private final void updateAngle() {
        // At reset, startPoint (8,1) sets the radius to √65, about 8.06.
        circle.setRadius(circle.getCenter().distanceTo(startPoint));

        Vector endPointRadiusVector = new Vector(circle.getCenter(), endPoint);
        float startAngle = new Vector(circle.getCenter(), startPoint).angle();

        arc.setStartAngle(startAngle);
        // For example, a start of 20 and an end of 290 give a sweep of 270 with no wrap needed.
        arc.setSweepAngle(endPointRadiusVector.angle() - startAngle);
        // Wraps a negative sweep into 0 to 360 degrees: start 170, end 60 gives -110, stored as
        // 250.
        if (arc.getSweepAngle() < 0f) {
            arc.setSweepAngle(arc.getSweepAngle() + 360f);
        }

        // Scales the centre-to-endPoint vector to the radius, so the reset endPoint (0,7) would
        // move to about (0,8.06).
        endPoint.copyFrom(Vector.toPoint$default(endPointRadiusVector
            .normalized()
            .withLength(circle.getRadius()), circle.getCenter(), false, 2, null));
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
     * startPoint and endPoint are not at the same distance from the centre, so endPoint leaves the
     * circle until the next recompute.
     */
    public void resetPositions() {
        circle.getCenter().setNumbers(0, 0);

        startPoint.setNumbers(8, 1);
        endPoint.setNumbers(0, 7);

        AngleController.update$default(dragger, 0, 0L, null, 7, null);
    }

    /**
     * Single switch, on at start, bound to the handler that hides the angle with its radii.
     */
    final class AngleOptions extends GeomSettings {

        private final GeomSettingsItem.BoolItem angleOption = new GeomSettingsItem.BoolItem(
            "Angle",
            true,
            new AngleToggleHandler(AngleScene.this)
        );

        public AngleOptions() {
            addItems(angleOption);
        }

    }

}

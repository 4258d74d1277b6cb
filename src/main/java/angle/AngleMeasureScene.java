/*
 * Builds an interactive plot of an angle at a circle's centre, shaded by a sector and labelled
 * with its size in whole degrees. The board's updater recomputes the radius from startPoint, turns
 * the sector to span the two point directions and pulls endPoint onto the circle. resetPositions
 * restores the starting coordinates and refreshes the controller that drags endPoint. The settings
 * panel has one "Angle" switch whose handler looks up the angle through the static accessor each
 * time it is toggled.
 */
package angle;

import app.chart.AngleProps;
import app.chart.PointProps;
import app.chart.SectorProps;
import app.chart.plot.PlotModel;
import app.chart.plot.ShapesKt;
import app.theme.SceneHost;
import geometry.Angle;
import geometry.Circle;
import geometry.Point;
import geometry.Range;
import geometry.Sector;
import geometry.Vector;
import control.AngleController;
import settings.GeomSettings;
import settings.GeomSettingsItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class AngleMeasureScene implements SceneHost {

    /**
     * Field initialisers run before the constructor body, so this panel and its handler are built
     * while angle is still unassigned; the handler reads the angle only when the switch changes.
     */
    private final GeomSettings options = new AngleMeasureOptions();
    private final PlotModel graph;
    private final Point startPoint;
    private final Point endPoint;
    private final Circle circle;
    private final Sector sector;
    private final AngleController dragger;
    private final Angle angle;

    /**
     * Order matters: the circle must exist before the sector and angle that take it or its centre,
     * and graph must be set before the controller receives getBoard().
     */
    public AngleMeasureScene() {
        this.graph = new PlotModel(new Range(-10, 10), null, 2, null);
        this.startPoint = new Point();
        this.endPoint = new Point();
        this.circle = new Circle(new Point(), 0f);
        this.sector = new Sector(circle, 0f, 0f);
        this.angle = new Angle(startPoint, circle.getCenter(), endPoint);
        this.dragger = new AngleController(getBoard(), endPoint);

        // buildGraph registers the shapes and the updater, and resetPositions then sets the
        // starting coordinates.
        buildGraph();
        resetPositions();
    }

    /**
     * Gives package classes such as the toggle handler access to the private angle.
     */
    public static final Angle getAngle(AngleMeasureScene scene) {
        return scene.angle;
    }

    private final void buildGraph() {
        PlotModel.addCircle$default(getBoard(), circle, null, 2, null);

        getBoard().addSector(sector, new SectorProps(0, 3f, 0, false, 13, null));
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
                        // Rounds to whole degrees and adds a degree sign, so 44.6 is shown as 45°.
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

        ShapesKt.addPoints(getBoard(), startPoint, endPoint);
        getBoard().addPoint(circle.getCenter(), new PointProps(0f, 0, "O", false, 0f, 0, false, 0f, false, 507, null));
        getBoard().addUpdater(new Function1() {
            @Override
            public Object invoke(Object obj) {
                // Ignores which point moved and rebuilds the whole figure from the current
                // coordinates.
                onPointMoved((Point) obj);
                return Unit.INSTANCE;
            }

            public final void onPointMoved(Point movedPoint) {
                updateAngle();
            }
        });
    }

    private final void updateAngle() {
        // The radius follows startPoint: with the centre at (0,0) and startPoint at (8,0) it
        // becomes 8.
        circle.setRadius(circle.getCenter().distanceTo(startPoint));

        Vector endPointRadiusVector = new Vector(circle.getCenter(), endPoint);
        float startAngle = new Vector(circle.getCenter(), startPoint).angle();

        sector.setStartAngle(startAngle);
        // The sweep is the end direction minus the start direction, so a start of 350 and an end
        // of 10 give -340, which the check below turns into 20.
        sector.setSweepAngle(endPointRadiusVector.angle() - startAngle);
        // Wraps a negative sweep into 0 to 360 degrees so the sector always runs the same way.
        if (sector.getSweepAngle() < 0f) {
            sector.setSweepAngle(sector.getSweepAngle() + 360f);
        }

        // Keeps endPoint's direction but scales it to the radius, so endPoint lands on the circle:
        // with radius 8, (0,3) moves to (0,8).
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
     * endPoint at (0,8) is already on the radius-8 circle set by startPoint at (8,0), and the
     * controller is refreshed only after all points are placed.
     */
    public void resetPositions() {
        circle.getCenter().setNumbers(0, 0);

        startPoint.setNumbers(8, 0);
        endPoint.setNumbers(0, 8);

        AngleController.update$default(dragger, 0, 0L, null, 7, null);
    }

    /**
     * Panel with a single switch that starts on and is wired to the angle visibility handler.
     */
    final class AngleMeasureOptions extends GeomSettings {

        private final GeomSettingsItem.BoolItem angleOption = new GeomSettingsItem.BoolItem(
            "Angle",
            true,
            new AngleMeasureToggleHandler(AngleMeasureScene.this)
        );

        public AngleMeasureOptions() {
            addItems(angleOption);
        }

    }

}

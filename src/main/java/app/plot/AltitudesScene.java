package app.plot;

import app.chart.AngleProps;
import app.chart.SegmentProps;
import app.chart.plot.ChartUtilsKt;
import app.chart.plot.PlotModel;
import control.AngleController;
import settings.GeomSettings;
import settings.GeomSettingsItem;
import app.theme.SceneHost;

import geometry.Angle;
import geometry.Point;
import geometry.Range;
import geometry.Segment;
import geometry.Triangle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.List;

/**
 * Scene with the three altitudes of a triangle and their right-angle marks; dragging a vertex
 * calls back into updateAltitudes so each altitude runs from its vertex to the foot again.
 */
public final class AltitudesScene implements SceneHost {
    private final GeomSettings controls = new AltitudesControls();
    private final PlotModel view = new PlotModel(new Range(-5, 5), null, 2, null);
    private final Triangle triangle = new Triangle();
    private final List<Segment> altitudes = CollectionsKt.listOf(new Segment(), new Segment(), new Segment());
    private final List<Angle> angles;
    private final AngleController dragger;

    public AltitudesScene() {
        List<Angle> angleList = new ArrayList<>();
        for (int i : new IntRange(0,2)) {
            // Angle i joins altitude i's start and end to the vertex after i, wrapping with modulo 3,
            // so angle 2 uses vertex 0.
            angleList.add(new Angle(altitudes.get(i).getStart(), altitudes.get(i).getEnd(),triangle.getVertices().get((i+1)%3)));
        }
        angles = angleList;
        // The dragger is created after angles is set and before populateView, so getBoard already
        // returns the plot made in the field initializer.
        dragger = new AngleController(this.getBoard(), triangle.getVertices().get(0));
        populateView();
        // Points are placed only after the updater is registered, so the refresh can bring the
        // altitudes up to date.
        placeInitialPoints();
    }

    private void populateView() {
        PlotModel.addPolygon$default(getBoard(), triangle, null, 2, null);
        for (Angle angle : angles) {
            getBoard().addAngle(angle,new AngleProps(15).setRightAngle(true));
        }
        for (Segment altitude: altitudes) {
            getBoard().addSegment(altitude,new SegmentProps().setColor(0xFF0000FF).setDynamicLabels(true));
        }
        for (Point v : triangle.getVertices()) {
            PlotModel.addPoint$default(getBoard(), v, null, 2, null);
        }
        // Runs on every point change whatever point is passed; the argument is ignored.
        getBoard().addUpdater(new Function1<Point, Unit>() {
            @Override public Unit invoke(Point point) {
                AltitudesScene.this.updateAltitudes();
                return Unit.INSTANCE;
            }
        });
    }

    final class AltitudesControls extends GeomSettings {
        private final GeomSettingsItem.BoolItem altitudesCheckbox =
                new GeomSettingsItem.BoolItem("All Altitudes",false,
                    new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean visible) {
                            // The first altitude and angle always stay visible; the checkbox only
                            // shows or hides the other two.
                            for (Segment altitude : CollectionsKt.drop(altitudes, 1)) {
                                ChartUtilsKt.setSegmentVisible(getBoard(), altitude, visible);
                            }
                            for (Angle angle : CollectionsKt.drop(angles, 1)) {
                                ChartUtilsKt.setAngleVisible(getBoard(), angle, visible);
                            }
                            return Unit.INSTANCE;
                        }
                    });

        public AltitudesControls() {
            addItems(altitudesCheckbox);
        }
    }

    @Override
    public PlotModel getBoard() {
        return view;
    }

    @Override
    public GeomSettings getPanel() {
        return controls;
    }

    /**
     * Altitude i runs from vertex i to the foot of the perpendicular on the opposite side (edge i+1);
     * both are copied in place, because the angles hold the same Point objects.
     */
    private void updateAltitudes() {
        for (int i=0; i<3; i++) {
            altitudes.get(i).getStart().copyFrom(triangle.getVertex(i));
            altitudes.get(i).getEnd().copyFrom(triangle.edgeAt(i + 1).toLine().projectPoint(triangle.getVertex(i)));
        }
    }

    public void placeInitialPoints() {
        triangle.getVertex(0).setNumbers(0,4);
        triangle.getVertex(1).setNumbers(4,-3);
        triangle.getVertex(2).setNumbers(-4,-3);
        AngleController.update$default(dragger, 0, 0L, null, 7, null);
    }
}

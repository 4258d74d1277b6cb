/*
 * Keeps a triangle's incircle, the perpendiculars from its centre to each side, and the angles the
 * centre makes at each vertex in step as vertices are dragged. The constructor builds lists that
 * share Point objects. buildAngleArcs registers them with the board along with an updater.
 * refreshMeasures moves the shared centre and feet in place after each change. Two checkboxes in
 * CircleControls toggle the perpendiculars with their right-angle marks, and the six vertex arcs.
 */
package app.plot;

import android.graphics.Color;

import app.chart.AngleProps;
import app.chart.CircleProps;
import app.chart.PointArrangement;
import app.chart.PointProps;
import app.chart.PolygonProps;
import app.chart.SegmentProps;
import app.chart.plot.ChartUtilsKt;
import app.chart.plot.PlotModel;
import control.AngleController;
import settings.GeomSettings;
import settings.GeomSettingsItem;
import app.theme.ColorPalette;
import app.theme.SceneHost;

import geometry.Angle;
import geometry.Circle;
import geometry.Line;
import geometry.Point;
import geometry.Range;
import geometry.Segment;
import geometry.Triangle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.List;

/**
 * Scene with the incircle of a triangle, a segment from the centre to each side, and angle
 * arcs at each vertex.
 */
public final class CircleAnglesScene implements SceneHost {
    private final GeomSettings controls = new CircleControls();
    private final PlotModel view = new PlotModel(new Range(-5, 5), null, 2, null);
    private final Triangle triangle = new Triangle();
    private final Circle circle = new Circle();
    /**
     * Each radius starts at the circle's own centre Point, so moving the centre moves every radius
     * start at once.
     */
    private final List<Segment> radii;
    private final List<Angle> angles;

    /**
     * One pair of angles per vertex, split by the line from that vertex to the centre.
     */
    private final List<Pair<Angle,Angle>> arcs;

    public CircleAnglesScene() {
        List<Segment> radiusList = new ArrayList<>();
        for (int i : new IntRange(0,2)) {
            // Only the end is a fresh Point; refreshMeasures later moves it to the foot on side i.
            radiusList.add(new Segment(circle.getCenter(), new Point()));
        }
        radii = radiusList;
        List<Angle> angleList = new ArrayList<>();
        for (int i : new IntRange(0,2)) {
            // Angle i reuses radius i's start and end Points, which is why the radii list must be
            // built before this loop.
            angleList.add(new Angle(radii.get(i).getStart(), radii.get(i).getEnd(),triangle.getVertices().get(i)));
        }
        angles = angleList;
        List<Pair<Angle,Angle>> pairs = new ArrayList<>();
        for (int i : new IntRange(0,2)) {
            // At vertex i, the first angle faces the next vertex and the second faces the one
            // after, each measured against the centre. These come in equal pairs because the
            // centre lies on the bisector of every angle.
            pairs.add(new Pair<>(new Angle(triangle.getVertex((i+1)%3), triangle.getVertex(i), circle.getCenter()),
                    new Angle(triangle.getVertex((i+2)%3), triangle.getVertex(i), circle.getCenter())));
        }
        arcs = pairs;
        buildAngleArcs();
        placeInitialPoints();
    }

    private void buildAngleArcs() {
        // The counter starts at 0 and is pre-incremented, so the three pairs get linear
        // arrangements 1, 2 and 3 in list order.
        int i = 0;
        for (Pair<Angle,Angle> pair : arcs) {
            Angle first = pair.getFirst(), second = pair.getSecond();
            // One props object is built per pair and shared by both of its angles, so the two
            // halves at a vertex are drawn alike.
            AngleProps arcProps = new AngleProps(30F)
                .setColor(ColorPalette.INSTANCE.getCoral())
                .setWidth(2F).setOpacity(0.1f)
                .setArrangement(new PointArrangement.LinearArrangement(++i))
                .setRightAngle(true);
            getBoard().addAngle(first,arcProps);
            getBoard().addAngle(second,arcProps);
        }
        getBoard().addCircle(circle, new CircleProps().setColor(0x33FFFF00));
        getBoard().addPolygon(triangle,new PolygonProps().setColor(Color.TRANSPARENT));
        for (Segment seg : radii) {
            getBoard().addSegment(seg,new SegmentProps().setColor(ColorPalette.INSTANCE.getCoral()));
        }
        for (Angle angle : angles) {
            getBoard().addAngle(angle,new AngleProps(10).setRightAngle(true));
        }
        for (Point vertex : triangle.getVertices()) {
            // These centre-to-vertex segments are not kept in a field; they share the centre and
            // vertex Points, so they follow drags without extra updates.
            getBoard().addSegment(new Segment(circle.getCenter(), vertex),
                    new SegmentProps().setColor(ColorPalette.INSTANCE.getCoral()).setWidth(2F).setDynamicLabels(true));
        }
        for (Point v : triangle.getVertices()) {
            getBoard().addPoint(v, new PointProps().setStrokeColor(0xFFFF0000));
        }
        // The centre is added with setFixed(true) because its position comes only from
        // refreshMeasures.
        getBoard().addPoint(circle.getCenter(), new PointProps().setColor(0xFF000000).setFixed(true));
        // Each board update recomputes the incircle, so the centre, the radius and the feet track
        // the moved vertices.
        getBoard().addUpdater(new Function1<Point, Unit>() {
            @Override public Unit invoke(Point point) {
                refreshMeasures();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Reads the current vertices, so they must be placed first; the radius is set directly from
     * the computed incircle.
     */
    private void refreshMeasures() {
        // The centre is copied into place so the radii and angles that share that Point stay
        // attached to it.
        Circle incircle = triangle.incircle();
        circle.getCenter().copyFrom(incircle.getCenter());
        circle.setRadius(incircle.getRadius());

        // Foot i is the projection of the updated centre onto the line through edge i, so the
        // centre must be copied before this loop runs.
        for (int i=0; i<3; i++) {
            Line side = triangle.edgeAt(i).toLine();
            radii.get(i).getEnd().copyFrom(side.projectPoint(circle.getCenter()));
        }
    }

    final class CircleControls extends GeomSettings {
        /**
         * Shows or hides all three radii together with their right-angle marks; it starts
         * unchecked.
         */
        private final GeomSettingsItem.BoolItem radiusCheckbox =
                new GeomSettingsItem.BoolItem("Radius", false, new Function1<Boolean, Unit>() {
                    @Override public Unit invoke(Boolean visible) {
                        for (Segment r : radii) {
                            ChartUtilsKt.setSegmentVisible(getBoard(), r, visible);
                        }
                        for (Angle a: angles) {
                            ChartUtilsKt.setAngleVisible(getBoard(),a,visible);
                        }
                        return Unit.INSTANCE;
                    }
        });
        /**
         * Shows or hides both halves of every vertex angle; it starts checked.
         */
        private final GeomSettingsItem.BoolItem anglesCheckbox =
        new GeomSettingsItem.BoolItem("Angles", true, new Function1<Boolean, Unit>() {
            @Override public Unit invoke(Boolean visible) {
                for (Pair<Angle,Angle> anglePair : arcs) {
                    Angle first = anglePair.getFirst(), second = anglePair.getSecond();
                    ChartUtilsKt.setAngleVisible(getBoard(), first, visible);
                    ChartUtilsKt.setAngleVisible(getBoard(), second, visible);
                }
                return Unit.INSTANCE;
            }
        });
        public CircleControls() {
            addItems(radiusCheckbox, anglesCheckbox);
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
     * Sets the starting triangle (-1,-2), (3,3), (-3,2) and computes the incircle right away,
     * before any board update has run.
     */
    public void placeInitialPoints() {
        triangle.getVertices().get(0).setNumbers(-1,-2);
        triangle.getVertices().get(1).setNumbers(3,3);
        triangle.getVertices().get(2).setNumbers(-3,2);
        refreshMeasures();
        // A new AngleController bound to vertex 0 is created for this call only and is not stored.
        AngleController.update$default(new AngleController(this.getBoard(), triangle.getVertices().get(0)), 0, 0L, null, 7, null);
    }
}

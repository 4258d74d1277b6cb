/*
 * Draws a triangle with its circumcircle and the constructions that locate the circumcenter: each
 * side split into two halves with matching ticks, a spoke from each side midpoint to the center
 * with a right-angle mark, and radii to the vertices that a setting can hide. The constructor
 * builds the geometry objects, buildScene registers them on the board with an updater, and
 * applyDefaults places the vertices. On each board update syncFromModel copies the triangle's
 * circumcircle and side midpoints into the Point and Circle objects the drawn segments were built
 * from. The toggle handlers read the radii and half-side pairs through static accessors.
 */
package app.plot;

import android.graphics.Color;

import app.chart.AngleProps;
import app.chart.PointProps;
import app.chart.SegmentProps;
import app.chart.SliderDecoration;

import app.chart.plot.PlotModel;

import control.AngleController;

import settings.GeomSettings;
import settings.GeomSettingsItem;

import app.theme.ColorPalette;
import app.theme.SceneHost;

import geometry.Angle;
import geometry.Circle;
import geometry.Point;
import geometry.Range;
import geometry.Segment;
import geometry.Triangle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class PlotScreen implements SceneHost {

    /**
     * Board spanning -5 to 5; it exists from field initialisation, before the constructor body
     * runs, so getBoard() is usable there.
     */
    private final PlotModel chart = new PlotModel(new Range(-5f, 5f), null, 2, null);
    private final GeomSettings settings = new PlotSettings();

    private final Triangle model;
    private final Circle circle;
    private final List<Point> midpoints;
    private final List<Pair<Segment, Segment>> segments;
    private final List<Segment> spokes;
    private final List<Segment> radii;
    private final AngleController dragger;

    public PlotScreen() {
        model = new Triangle();
        circle = new Circle();
        // The controller is bound to vertex 1 only.
        dragger = new AngleController(getBoard(), model.getVertices().get(1));

        List<Point> modelVertices = model.getVertices();
        // One radius per vertex, from the circle's center to that vertex; the list capacity
        // matches the vertex count.
        ArrayList<Segment> radiusList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modelVertices, 10));
        for (Point vertex : modelVertices) {
            radiusList.add(new Segment(circle.getCenter(), vertex));
        }
        radii = radiusList;

        // Three side midpoints, where the perpendicular bisectors cross the sides; their
        // coordinates are overwritten on every board update in syncFromModel.
        midpoints = CollectionsKt.listOf(new Point(), new Point(), new Point());

        // IntRange is inclusive, so 0..2 gives three pairs, one per side.
        IntRange segmentRange = new IntRange(0, 2);
        ArrayList<Pair<Segment, Segment>> pairs =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segmentRange, 10));
        Iterator<Integer> segmentIterator = segmentRange.iterator();
        while (segmentIterator.hasNext()) {
            int i = ((IntIterator) segmentIterator).nextInt();
            pairs.add(new Pair<>(
                    new Segment(model.getVertex(i), midpoints.get(i)),
                    new Segment(model.getVertex((i + 1) % 3), midpoints.get(i))
            ));
        }
        segments = pairs;

        IntRange spokeRange = new IntRange(0, 2);
        ArrayList<Segment> spokeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spokeRange, 10));
        Iterator<Integer> spokeIterator = spokeRange.iterator();
        while (spokeIterator.hasNext()) {
            int i = ((IntIterator) spokeIterator).nextInt();
            // Spoke i starts at midpoint i and ends at the center; buildScene relies on this order
            // when it builds the angle mark.
            spokeList.add(new Segment(midpoints.get(i), circle.getCenter()));
        }
        spokes = spokeList;

        // buildScene iterates every list above and registers the updater, so it must come after
        // they are filled; applyDefaults then places the vertices.
        buildScene();
        applyDefaults();
    }

    /**
     * Static accessors let the toggle handlers in this package read the private lists.
     */
    public static final List<Pair<Segment, Segment>> getSegments(PlotScreen screen) {
        return screen.segments;
    }

    public static final List<Segment> getRadii(PlotScreen screen) {
        return screen.radii;
    }

    private void buildScene() {
        PlotModel.addPolygon$default(getBoard(), model, null, 2, null);
        PlotModel.addCircle$default(getBoard(), circle, null, 2, null);

        // Both segments of a pair share one decoration; its tick count grows with the pair's index.
        int segmentIndex = 0;
        for (Pair<Segment, Segment> segPair : segments) {
            // For example, pair 0 gets 1 tick and pair 2 gets 3, so each side's halves differ from
            // the other sides'.
            SliderDecoration.TickDecoration tick = new SliderDecoration.TickDecoration(segmentIndex + 1, 0, 0, 6, null);
            SegmentProps props = new SegmentProps(Color.RED, 0f, false, tick, false, 22, null);
            getBoard().addSegment(segPair.getFirst(), props);
            getBoard().addSegment(segPair.getSecond(), props);
            segmentIndex++;
        }

        int spokeIndex = 0;
        for (Segment segment : spokes) {
            getBoard().addSegment(segment, new SegmentProps(Color.RED, 0f, true, null, false, 26, null));
            // Right-angle mark at point i (the middle argument), between the centre and vertex i.
            getBoard().addAngle(
                    new Angle(segment.getEnd(), segment.getStart(), model.getVertices().get(spokeIndex)),
                    new AngleProps(
                            10f, 0, 0f, 0f, null, null,
                            true, 0f, false, 0f, false, false, 4030, null
                    )
            );
            // Keeps spoke i paired with vertex i, the index it was built with.
            spokeIndex++;
        }

        for (Segment radius : radii) {
            getBoard().addSegment(radius, new SegmentProps(
                    ColorPalette.INSTANCE.getCoral(), 0f, false, null, false, 30, null
            ));
        }

        getBoard().addPoint(circle.getCenter(),
                new PointProps(0f, Color.BLACK, null, true, 0f, 0, false, 0f, false, 501, null));

        for (Point vertex : model.getVertices()) {
            PlotModel.addPoint$default(getBoard(), vertex, null, 2, null);
        }

        // After each board update the circle and midpoints are derived again from the current
        // vertices.
        getBoard().addUpdater(point -> {
            syncFromModel();
            return Unit.INSTANCE;
        });
    }

    /**
     * The fields are final, so new positions are copied into the existing center and midpoint
     * Points that the radii, spokes and pairs were built with, instead of replacing them; the
     * radius is set on the same circle.
     */
    private void syncFromModel() {
        Circle source = model.circumcircle();
        circle.getCenter().copyFrom(source.getCenter());
        circle.setRadius(source.getRadius());

        // One midpoint per side index 0 to 2, matching the indices of the pairs and spokes.
        for (int i = 0; i < 3; i++) {
            midpoints.get(i).copyFrom(model.edgeAt(i).midpoint());
        }
    }

    @Override
    public PlotModel getBoard() {
        return chart;
    }

    @Override
    public GeomSettings getPanel() {
        return settings;
    }

    /**
     * Places the vertices at (3, 3), (2, -3.2) and (-3, 3), inside the -5 to 5 board, then asks
     * the dragger to update.
     */
    public void applyDefaults() {
        model.getVertices().get(0).setNumbers(3, 3);
        model.getVertices().get(1).setNumbers(2, -3.2);
        model.getVertices().get(2).setNumbers(-3, 3);
        AngleController.update$default(dragger, 0, 0L, null, 7, null);
    }

    /**
     * Two toggles: Radius starts off and Segment Decorations starts on; each handler holds this
     * screen.
     */
    final class PlotSettings extends GeomSettings {
        private final GeomSettingsItem.BoolItem radiusToggle;
        private final GeomSettingsItem.BoolItem segmentToggle;

        public PlotSettings() {
            radiusToggle = new GeomSettingsItem.BoolItem("Radius", false, new RadiusToggleHandler(PlotScreen.this));
            segmentToggle = new GeomSettingsItem.BoolItem("Segment Decorations", true,
                    new SegmentToggleHandler(PlotScreen.this));
            addItems(radiusToggle, segmentToggle);
        }
    }
}

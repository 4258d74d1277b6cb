/*
 * Builds a triangle scene showing its three medians, a labelled point G where they cross, and each
 * side drawn as two halves that meet at a shared midpoint point and carry 1, 2 or 3 tick marks.
 * The constructor creates every shape, buildScene hands the shapes to the board and registers an
 * updater, and placeVertices sets the starting corners. Whenever the board runs that updater,
 * adjustSegments copies new coordinates into the three midpoint points, the median end points and
 * G. The sidebar switch shows or hides all six side halves together.
 */
package app.plot;

import android.graphics.Color;

import app.chart.PointProps;
import app.chart.SegmentProps;
import app.chart.SliderDecoration;
import control.AngleController;
import app.chart.plot.ChartUtilsKt;
import app.chart.plot.PlotModel;
import settings.GeomSettings;
import settings.GeomSettingsItem;
import app.theme.SceneHost;
import geometry.Line;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class SegmentSketch implements SceneHost {

    private final PlotModel canvas;
    private final GeomSettings sidebar;
    private final Triangle triangle;
    /**
     * One median per vertex, in vertex order; each starts at its vertex, and adjustSegments
     * rewrites its end point.
     */
    private final List<Segment> medians;
    private final AngleController dragger;
    /**
     * G; adjustSegments changes it in place with copyFrom, and the field is never reassigned.
     */
    private final Point centroid;
    private final List<Point> midpoints;
    /**
     * Pair i holds the two halves of side i: vertex i to midpoint i, and vertex (i + 1) % 3 to
     * midpoint i.
     */
    private final List<Pair<Segment, Segment>> segmentPairs;

    final class SegmentDecorationPanel extends GeomSettings {
        private final GeomSettingsItem.BoolItem decorationsOption;

        public SegmentDecorationPanel() {
            // The switch starts on, and its handler receives the new boolean.
            this.decorationsOption = new GeomSettingsItem.BoolItem("Segment Decorations", true, new SegmentDecorationToggle(SegmentSketch.this));
            addItems(decorationsOption);
        }
        final class SegmentDecorationToggle extends Lambda implements Function1 {
            final SegmentSketch segmentSketch;

            SegmentDecorationToggle(SegmentSketch segmentSketch) {
                super(1);
                this.segmentSketch = segmentSketch;
            }
            /**
             * Applies one visibility value to both halves of every side; the medians, G and the
             * triangle outline are left as they are.
             */
            public final void updateSegmentDecorations(boolean visible) {
                Iterator<Pair<Segment, Segment>> it = segmentSketch.segmentPairs.iterator();

                while (it.hasNext()) {
                    Pair<Segment, Segment> halves = it.next();
                    Segment firstHalf = halves.getFirst();
                    Segment secondHalf = halves.getSecond();

                    ChartUtilsKt.setSegmentVisible(segmentSketch.getBoard(), firstHalf, visible);
                    ChartUtilsKt.setSegmentVisible(segmentSketch.getBoard(), secondHalf, visible);
                }
            }
            @Override
            public Object invoke(Object o) {
                updateSegmentDecorations((Boolean) o);
                return Unit.INSTANCE;
            }
        }
    }

    public SegmentSketch() {

        this.canvas = new PlotModel(new Range(-10, 10), null, 2, null);
        this.sidebar = (new SegmentDecorationPanel());
        this.triangle = new Triangle();

        this.medians = new ArrayList<>(10);
        for (Point p: triangle.getVertices()) {
            // The end is a blank point until adjustSegments copies a midpoint into it.
            medians.add(new Segment(p, new Point()));
        }

        // The angle controller is attached to vertex 1 only.
        this.dragger = new AngleController(getBoard(), triangle.getVertices().get(1));

        this.centroid = new Point(0, 0);

        // One shared point per side; adjustSegments moves it onto that side's midpoint.
        this.midpoints = CollectionsKt.listOf(new Point(), new Point(), new Point());

        // Each side is split into two halves that share the same point.
        this.segmentPairs = new ArrayList<>(10);
        // IntRange(0, 2) is inclusive, so i takes 0, 1 and 2, and (i + 1) % 3 wraps side 2 back to
        // vertex 0.
        for (int i : new IntRange(0, 2)) {
            segmentPairs.add(new Pair(new Segment(triangle.getVertex(i), midpoints.get(i)),
                    new Segment(triangle.getVertex((i + 1) % 3), midpoints.get(i))));
        }
        // buildScene runs first so the updater is registered before placeVertices sets the first
        // corner positions.
        buildScene();
        placeVertices();
    }

    private void buildScene() {
        for(Segment segment : medians) {
            getBoard().addSegment(segment, new SegmentProps(0, 1f, true, null, false, 25, null));
        }

        PlotModel board = getBoard();
        PlotModel.addPolygon$default(board, triangle, null, 2, null);

        // Labelled point G, drawn in opaque black.
        board.addPoint(centroid, new PointProps(0f, Color.BLACK, "G", true, 0f, 0, false, 0f, false, 497, null));

        // Calls adjustSegments for any point it is given; the argument itself is not used.
        final class SegmentUpdateHandler extends Lambda implements Function1 {
            SegmentUpdateHandler() {
                super(1);
            }

            public final void onVertexMoved(Point p) {
                adjustSegments();
            }

            @Override
            public Object invoke(Object o) {
                onVertexMoved((Point) o);
                return Unit.INSTANCE;
            }
        }

        board.addUpdater(new SegmentUpdateHandler());

        Iterator<Pair<Segment, Segment>> pairIterator = segmentPairs.iterator();
        for (int j = 0; pairIterator.hasNext(); j++) {
            // j only goes negative if the counter wraps past Integer.MAX_VALUE, and the check then
            // throws instead of continuing with a negative index.
            if (j < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Pair<Segment, Segment> halves = pairIterator.next();
            Segment firstHalf = halves.getFirst();
            Segment secondHalf = halves.getSecond();

            // Side j gets j + 1 ticks (side 0 one, side 1 two, side 2 three), so both halves of a
            // side show the same mark.
            SliderDecoration.TickDecoration ticks = new SliderDecoration.TickDecoration(j + 1, 0f, 0f, 6, null);
            // The two halves of a side share one props object, opaque red.
            SegmentProps props = new SegmentProps(Color.RED, 0f, false, ticks, false, 22, null);

            board.addSegment(firstHalf, props);
            board.addSegment(secondHalf, props);
        }

        for (Point p: triangle.getVertices()) {
            PlotModel.addPoint$default(getBoard(), p, null, 2, null);
        }
    }

    private void adjustSegments() {
        // Midpoint i is recomputed from side i on every call.
        for (int i = 0; i < 3; i++) {
            midpoints.get(i).copyFrom(triangle.edgeAt(i).midpoint());
        }

        Iterator<Segment> iterator = medians.iterator();
        int i = 0;

        while (iterator.hasNext()) {
            Segment s = iterator.next();
            // Median i ends at midpoint (i + 1) % 3: vertex 0 at midpoint 1, vertex 1 at midpoint
            // 2, and vertex 2 at midpoint 0. The midpoints are refreshed first, above, so the
            // medians never take old positions.
            s.getEnd().copyFrom(midpoints.get((i + 1) % 3));
            i++;
        }

        // Falls back to the first vertex when the two lines do not intersect.
        Point intersection = new Line(medians.get(0)).intersect(new Line(medians.get(1)));
        // Only medians 0 and 1 are intersected; in a non-degenerate triangle all three medians
        // meet at one point.
        centroid.copyFrom(intersection == null ? triangle.getVertices().get(0) : intersection);
    }

    @Override
    public PlotModel getBoard() {
        return canvas;
    }

    @Override
    public GeomSettings getPanel() {
        return sidebar;
    }

    /**
     * Only the vertices are set and the dragger refreshed; the endpoints and G are set by the
     * updater.
     */
    public void placeVertices() {
        triangle.getVertices().get(0).setNumbers(-6, 6);
        triangle.getVertices().get(1).setNumbers(5, 6);
        triangle.getVertices().get(2).setNumbers(6, -5);
        AngleController.update$default(dragger, 0, 0L, null, 7, null);
    }

}

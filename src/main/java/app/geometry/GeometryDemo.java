/*
 * Builds a board with a segment, a line and a ray, each with a coloured caption and two endpoints,
 * plus a settings panel of three switches that show or hide each group. The constructor first
 * registers every shape, point, caption and one updater on the plot, then places the six points at
 * fixed coordinates. On each board update the updater rebuilds the line through its two endpoint
 * points. The toggle listeners and the updater reach the demo's shapes through static accessors
 * that return the live fields.
 */
package app.geometry;

import android.graphics.Color;

import app.chart.SegmentProps;
import app.chart.StyledTextProps;

import app.chart.plot.ChartUtilsKt;
import app.chart.plot.PlotModel;
import app.chart.plot.ShapesKt;

import app.theme.SceneHost;

import control.AngleController;

import geometry.Line;
import geometry.Point;
import geometry.Range;
import geometry.Ray;
import geometry.Segment;

import app.style.Style;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import settings.GeomSettings;
import settings.GeomSettingsItem.BoolItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class GeometryDemo implements SceneHost {
    /**
     * Shared palette whose only method reads brownColor, so the ray caption and the ray stroke use
     * one colour value.
     */
    public static final Palette palette = new Palette(null);
    /**
     * Parsed once when the class loads; it colours the ray stroke in configurePlot and, through
     * the palette, the ray caption.
     */
    private static final int brownColor = Color.parseColor("#653700");

    /**
     * Returned by getPanel; its items are built while this demo is being constructed, so each
     * listener captures this instance.
     */
    private final GeomSettings toggles = new ToggleGroup();
    /**
     * Plot over the range -5 to 5; the caption anchors at x = -3 and y from -2.5 to -4.5 lie
     * inside it.
     */
    private final PlotModel plot = new PlotModel(new Range(-5, 5), null, 2, null);

    private final Segment segment = new Segment();
    private final Line line = new Line();
    private final Point lineStart = new Point();
    private final Point lineEnd = new Point();
    private final Point rayStart = new Point();
    private final Point rayEnd = new Point();
    /**
     * Field initializers run in the order written, so plot and segment must be declared above this
     * line; otherwise getBoard() and segment.getStart() would read null fields.
     */
    private final AngleController segmentMarker = new AngleController(getBoard(), segment.getStart());

    /**
     * Declared after rayStart and rayEnd for the same reason: moved above them, the ray would be
     * built from null points.
     */
    private final Ray ray = new Ray(rayStart, rayEnd);
    /**
     * The three caption factories are stateless singletons; the board is given the factory itself,
     * not a built Style.
     */
    private final Function0<Style> lineText = LineTextFactory.instance;
    private final Function0<Style> segmentText = SegmentTextFactory.instance;
    private final Function0<Style> rayText = RayTextFactory.instance;

    public static final class Palette {
        private Palette() {
        }

        public Palette(DefaultConstructorMarker marker) {
            this();
        }

        public final int getColor() {
            return GeometryDemo.getBrownColor();
        }
    }

    /**
     * Settings panel with one switch per shape group; each switch passes its new Boolean to its
     * listener, which changes visibility on the enclosing demo's board.
     */
    final class ToggleGroup extends GeomSettings {
        private final BoolItem lineToggle;
        private final BoolItem segmentToggle;
        private final BoolItem rayToggle;

        public ToggleGroup() {
            // All three groups start visible (true), which matches the board after configurePlot.
            // Each item's value is applied once after the scene is built, so one starting as false
            // would hide its group from the first frame.
            this.lineToggle = new BoolItem("Line", true, new LineToggleListener(GeometryDemo.this));
            this.segmentToggle = new BoolItem("Segment", true, new SegmentToggleListener(GeometryDemo.this));
            this.rayToggle = new BoolItem("Ray", true, new RayToggleListener(GeometryDemo.this));
            addItems(this.lineToggle, this.segmentToggle, this.rayToggle);
        }
    }

    /**
     * Hides or shows everything the line group draws: its caption, the line and both points it
     * passes through.
     */
    static final class LineToggleListener extends Lambda implements Function1 {
        final GeometryDemo demo;

        LineToggleListener(GeometryDemo demo) {
            super(1);
            this.demo = demo;
        }

        public final void applyVisibility(boolean visible) {
            ChartUtilsKt.setStyledVisible(demo.getBoard(), GeometryDemo.getLineText(demo), visible);
            ChartUtilsKt.setLineVisible(demo.getBoard(), GeometryDemo.getLine(demo), visible);
            ChartUtilsKt.setPointVisible(demo.getBoard(), GeometryDemo.getLineStart(demo), visible);
            ChartUtilsKt.setPointVisible(demo.getBoard(), GeometryDemo.getLineEnd(demo), visible);
        }

        @Override
        public Object invoke(Object obj) {
            // Unboxes the switch value; a null or non-Boolean argument throws here before any
            // visibility changes.
            applyVisibility(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Same pattern for the segment, whose endpoints are read from the segment itself rather than
     * from separate fields.
     */
    static final class SegmentToggleListener extends Lambda implements Function1 {
        final GeometryDemo demo;

        SegmentToggleListener(GeometryDemo demo) {
            super(1);
            this.demo = demo;
        }

        public final void applyVisibility(boolean visible) {
            ChartUtilsKt.setStyledVisible(demo.getBoard(), GeometryDemo.getSegmentText(demo), visible);
            ChartUtilsKt.setSegmentVisible(demo.getBoard(), GeometryDemo.getSegment(demo), visible);
            ChartUtilsKt.setPointVisible(demo.getBoard(), GeometryDemo.getSegment(demo).getStart(), visible);
            ChartUtilsKt.setPointVisible(demo.getBoard(), GeometryDemo.getSegment(demo).getEnd(), visible);
        }

        @Override
        public Object invoke(Object obj) {
            applyVisibility(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Same pattern for the ray and the two points it was built from.
     */
    static final class RayToggleListener extends Lambda implements Function1 {
        final GeometryDemo demo;

        RayToggleListener(GeometryDemo demo) {
            super(1);
            this.demo = demo;
        }

        public final void applyVisibility(boolean visible) {
            ChartUtilsKt.setStyledVisible(demo.getBoard(), GeometryDemo.getRayText(demo), visible);
            ChartUtilsKt.setRayVisible(demo.getBoard(), GeometryDemo.getRay(demo), visible);
            ChartUtilsKt.setPointVisible(demo.getBoard(), GeometryDemo.getRayStart(demo), visible);
            ChartUtilsKt.setPointVisible(demo.getBoard(), GeometryDemo.getRayEnd(demo), visible);
        }

        @Override
        public Object invoke(Object obj) {
            applyVisibility(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }
    }

    static final class LineTextFactory extends Lambda<Style> implements Function0<Style> {
        public static final LineTextFactory instance = new LineTextFactory();

        LineTextFactory() {
            super(0);
        }

        @Override
        public final Style invoke() {
            // The colours must match the stroke colours used in configurePlot.
            return new Style("The line is ").append("red", new Style.SpanFormat.Colored(Color.RED), Style.SpanFormat.Bold.INSTANCE);
        }
    }

    static final class SegmentTextFactory extends Lambda<Style> implements Function0<Style> {
        public static final SegmentTextFactory instance = new SegmentTextFactory();

        SegmentTextFactory() {
            super(0);
        }

        @Override
        public final Style invoke() {
            return new Style("The segment is ").append("blue", new Style.SpanFormat.Colored(Color.BLUE), Style.SpanFormat.Bold.INSTANCE);
        }
    }

    static final class RayTextFactory extends Lambda<Style> implements Function0<Style> {
        public static final RayTextFactory instance = new RayTextFactory();

        RayTextFactory() {
            super(0);
        }

        @Override
        public final Style invoke() {
            // The colour is read on each invoke(), through the palette, so it stays equal to
            // brownColor.
            return new Style("The ray is ").append("brown", new Style.SpanFormat.Colored(palette.getColor()), Style.SpanFormat.Bold.INSTANCE);
        }
    }

    /**
     * The three anchor factories place the captions at x = -3 and y = -2.5, -3.5 and -4.5, one
     * unit apart, so the line, segment and ray captions stack top to bottom in that order.
     */
    static final class LineTextAnchorFactory extends Lambda<Point> implements Function0<Point> {
        public static final LineTextAnchorFactory instance = new LineTextAnchorFactory();

        LineTextAnchorFactory() {
            super(0);
        }

        @Override
        public final Point invoke() {
            return new Point(-3, -2.5);
        }
    }

    static final class SegmentTextAnchorFactory extends Lambda<Point> implements Function0<Point> {
        public static final SegmentTextAnchorFactory instance = new SegmentTextAnchorFactory();

        SegmentTextAnchorFactory() {
            super(0);
        }

        @Override
        public final Point invoke() {
            return new Point(-3, -3.5);
        }
    }

    static final class RayTextAnchorFactory extends Lambda<Point> implements Function0<Point> {
        public static final RayTextAnchorFactory instance = new RayTextAnchorFactory();

        RayTextAnchorFactory() {
            super(0);
        }

        @Override
        public final Point invoke() {
            return new Point(-3, -4.5);
        }
    }

    /**
     * Board updater: each call casts its argument to Point, ignores it, and rebuilds the line from
     * lineStart and lineEnd.
     */
    final class EndpointMovedListener extends Lambda implements Function1 {
        EndpointMovedListener() {
            super(1);
        }

        public final void onMoved(Point point) {
            GeometryDemo.onEndpointMoved(GeometryDemo.this);
        }

        @Override
        public Object invoke(Object obj) {
            onMoved((Point) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shapes are registered before the points get coordinates; initializeScene is public, so it
     * can be called again to return every point to its starting place.
     */
    public GeometryDemo() {
        configurePlot();
        initializeScene();
    }

    public static final int getBrownColor() {
        return brownColor;
    }

    /**
     * Static accessors used by the nested listeners; each returns the field itself, so anything
     * done through it acts on the objects registered on the board.
     */
    public static final Line getLine(GeometryDemo geometryDemo) {
        return geometryDemo.line;
    }

    public static final Point getLineStart(GeometryDemo geometryDemo) {
        return geometryDemo.lineStart;
    }

    public static final Point getLineEnd(GeometryDemo geometryDemo) {
        return geometryDemo.lineEnd;
    }

    public static final Function0 getLineText(GeometryDemo geometryDemo) {
        return geometryDemo.lineText;
    }

    public static final Ray getRay(GeometryDemo geometryDemo) {
        return geometryDemo.ray;
    }

    public static final Point getRayStart(GeometryDemo geometryDemo) {
        return geometryDemo.rayStart;
    }

    public static final Point getRayEnd(GeometryDemo geometryDemo) {
        return geometryDemo.rayEnd;
    }

    public static final Function0 getRayText(GeometryDemo geometryDemo) {
        return geometryDemo.rayText;
    }

    public static final Segment getSegment(GeometryDemo geometryDemo) {
        return geometryDemo.segment;
    }

    public static final Function0 getSegmentText(GeometryDemo geometryDemo) {
        return geometryDemo.segmentText;
    }

    /**
     * Entry from EndpointMovedListener into the private update method.
     */
    public static final void onEndpointMoved(GeometryDemo geometryDemo) {
        geometryDemo.updateLineFromEndpoints();
    }

    private final void configurePlot() {
        PlotModel board = getBoard();
        // Registration order is shapes, then all six points, then captions, then the updater. The
        // segment's own start and end points are the ones registered, so this list and the segment
        // toggle refer to the same objects.
        board.addSegment(this.segment, new SegmentProps(0, 0.0f, false, null, false, 31, null));
        board.addLine(this.line, new SegmentProps(Color.RED, 0.0f, false, null, false, 30, null));
        board.addRay(this.ray, new SegmentProps(brownColor, 0.0f, false, null, false, 30, null));
        ShapesKt.addPoints(board, this.segment.getStart(), this.segment.getEnd(), this.lineStart, this.lineEnd, this.rayStart, this.rayEnd);
        board.addStyledLabel(this.lineText, new StyledTextProps(LineTextAnchorFactory.instance, 17.0f, 0, false, 12, null));
        board.addStyledLabel(this.segmentText, new StyledTextProps(SegmentTextAnchorFactory.instance, 17.0f, 0, false, 12, null));
        board.addStyledLabel(this.rayText, new StyledTextProps(RayTextAnchorFactory.instance, 17.0f, 0, false, 12, null));
        board.addUpdater(new EndpointMovedListener());
    }

    /**
     * line was created without its endpoints; this call, run by the board updater, is what places
     * it through them. With the starting points (-1,-1) and (1,1) the result is the line y = x.
     */
    private final void updateLineFromEndpoints() {
        this.line.setThroughPoints(this.lineStart, this.lineEnd);
    }

    @Override
    public PlotModel getBoard() {
        return this.plot;
    }

    @Override
    public GeomSettings getPanel() {
        return this.toggles;
    }

    public void initializeScene() {
        // Segment from (-3,2) to (-1,3), line through (-1,-1) and (1,1), and ray from (0,3)
        // through (1,4).
        this.segment.getStart().setNumbers(-3, 2);
        this.segment.getEnd().setNumbers(-1, 3);
        this.lineStart.setNumbers(-1, -1);
        this.lineEnd.setNumbers(1, 1);
        this.rayStart.setNumbers(0, 3);
        this.rayEnd.setNumbers(1, 4);
        // Runs after the points are placed, so the controller attached to the segment's start
        // works from (-3,2) rather than from a freshly constructed point.
        AngleController.update$default(this.segmentMarker, 0, 0L, null, 7, null);
    }
}

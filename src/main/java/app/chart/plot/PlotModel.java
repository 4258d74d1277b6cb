/*
 * Holds the state of an interactive plot: an ordered list of chart elements, callbacks run on each
 * render, axis layout, and a coordinate converter built from the view size, a fixed x range and an
 * observable y range. Changing the width, height or y range replaces the converter and redraws
 * everything. Each render calls onAttach on every element, runs the callbacks with the dragged
 * point, lays out the axes, recomputes element geometry, and then notifies the listener. Pointer
 * handling is meant to run as selectAt, then dragSelected any number of times, then
 * clearSelection; each step changes the selection and renders or notifies. The add methods wrap a
 * geometry object and its props in a matching element and append it.
 */
package app.chart.plot;

import kotlin.Unit;

import app.chart.AngleProps;
import app.chart.ArcProps;
import app.chart.ArcView;
import app.chart.AngleElement;
import app.chart.AxisLayout;
import app.chart.AxisProps;
import app.chart.ChartElement;
import app.chart.CircleElement;
import app.chart.CircleProps;
import app.chart.CoordinateConverter;
import app.chart.LabelElement;
import app.chart.LabelProps;
import app.chart.PointElement;
import app.chart.PointProps;
import app.chart.PolygonProps;
import app.chart.PolylineView;
import app.chart.RayView;
import app.chart.SectorElement;
import app.chart.SectorProps;
import app.chart.SegmentElement;
import app.chart.SegmentProps;
import app.chart.ShapeElement;
import app.chart.SliderElement;
import app.chart.SliderProps;
import app.chart.StyledPointElement;
import app.chart.StyledTextProps;

import geometry.Angle;
import geometry.Arc;
import geometry.Circle;
import geometry.Line;
import geometry.Point;
import geometry.Polygon;
import geometry.Range;
import geometry.Ray;
import geometry.Sector;
import geometry.Segment;

import app.chart.model.Slider;
import app.style.Style;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class PlotModel {
    private final Range xRange;

    private final CarteziaProps props;
    /**
     * Delegate that stores the y range; every assignment through it calls back into
     * refreshViewport, so setting the y range always rebuilds the converter and redraws.
     */
    private final kotlin.properties.ReadWriteProperty yRangeBinding;
    private float viewWidth;

    private float viewHeight;
    /**
     * Reentrancy guard for render: while a render is running, any further render request (for
     * example one started from an updater or element callback) is dropped rather than nested or
     * queued.
     */
    private boolean redrawing;

    /**
     * Element hit by the last successful selectAt, or null; dragSelected moves it and
     * clearSelection releases it.
     */
    private ChartElement selected;
    private CoordinateConverter viewport;
    private AxisLayout axes;
    /**
     * Kept in insertion order; selectAt scans it from the end, so when elements overlap the one
     * added last wins the hit test.
     */
    private ArrayList<ChartElement> elements;
    /**
     * Run on every render after onAttach and before geometry is recomputed; each receives the
     * dragged point element's model point, or null when no point is being dragged.
     */
    private ArrayList<kotlin.jvm.functions.Function1<? super Point, Unit>> updaters;
    private PlotModel.ChangeListener listener;

    public final Range getYRange() {
        return (Range) yRangeBinding.getValue(this, PlotModel.delegatedProperties[0]);
    }

    /**
     * Kotlin's ObservableProperty calls afterChange on every set, even when the new range equals
     * the old one, so this always rebuilds and redraws.
     */
    public final void setYRange(Range range) {
        Intrinsics.checkNotNullParameter(range, "<set-?>");
        yRangeBinding.setValue(this, PlotModel.delegatedProperties[0], range);
    }

    /**
     * Replaces the converter so size and range changes take effect, then redraws everything
     * against it.
     */
    private final void rebuildViewport() {
        viewport = new CoordinateConverter(this.viewWidth, this.viewHeight, this.xRange, this.getYRange());
        redraw();
    }

    /**
     * Static bridge that ViewportObserver uses to reach the private rebuild after the y range
     * changes.
     */
    public static final void refreshViewport(PlotModel model) {
        model.rebuildViewport();
    }

    /**
     * dragged is the point element being moved or released, and its getElem() value goes to each
     * updater; force makes the listener fire even when no element reports changed geometry.
     */
    private final void render(PointElement dragged, boolean force) {
        if (!redrawing) {
            redrawing = true;
            Iterator<ChartElement> elementIterator = this.elements.iterator();

            while (elementIterator.hasNext()) {
                ChartElement element = elementIterator.next();
                element.onAttach();
            }

            Iterator<kotlin.jvm.functions.Function1<? super Point, Unit>> updaterIterator = updaters.iterator();

            while (updaterIterator.hasNext()) {
                kotlin.jvm.functions.Function1<? super Point, Unit> updater = updaterIterator.next();
                // redraw() and moves of non-point elements pass null here, so updaters must accept
                // a null point.
                updater.invoke(dragged != null ? dragged.getElem() : null);
            }

            // Axes are laid out against the current converter before any element geometry is
            // recomputed.
            axes.layout(viewport);
            boolean changed = false;
            elementIterator = elements.iterator();

            // Every element is updated without stopping early, so one element reporting a change
            // does not keep later elements from refreshing.
            while (elementIterator.hasNext()) {
                ChartElement element = elementIterator.next();
                if (element.updateGeometry(viewport)) {
                    changed = true;
                }
            }

            // Example: dragSelected passes force=true, so the listener fires even when every
            // updateGeometry call returns false; addElement notifies separately and does not go
            // through here.
            if (force || changed) {
                fireChanged();
            }

            redrawing = false;
        }
    }

    // Bit 1 of mask: use no dragged point; bit 2: do not force a change notification
    static void render$default(PlotModel model, PointElement dragged, boolean force, int mask, Object marker) {
        model.render((mask & 1) != 0 ? null : dragged, (mask & 2) != 0 ? false : force);
    }

    public final CarteziaProps getProps() {
        return this.props;
    }

    public final float getViewWidth() {
        return this.viewWidth;
    }

    /**
     * viewWidth and viewHeight are in px (BoardView sets them from the view's size). Neither goes
     * below 1, so 0.5 becomes 1 while 3 stays 3.
     */
    public final void setViewWidth(float value) {
        this.viewWidth = Math.max(1.0F, value);
        rebuildViewport();
    }

    public final float getViewHeight() {
        return this.viewHeight;
    }

    public final void setViewHeight(float value) {
        // Uses the same clamp as the width; each setter rebuilds on its own, so setting both sizes
        // builds the converter twice.
        this.viewHeight = Math.max(1.0F, value);
        rebuildViewport();
    }

    public final Range getXRange() {
        return this.xRange;
    }

    /**
     * Read back from the current converter, not from the y range property.
     */
    public final Range getViewRange() {
        return this.viewport.getYRange();
    }

    public final void redraw() {
        // Mask 1 drops the dragged argument and force stays true, so a redraw always notifies the
        // listener and gives updaters null.
        render$default(this, null, true, 1, null);
    }

    public final void setAxisProps(AxisProps xAxisProps, AxisProps yAxisProps) {
        Intrinsics.checkNotNullParameter(xAxisProps, "xAxisProps");
        Intrinsics.checkNotNullParameter(yAxisProps, "yAxisProps");
        // Both axes are set before one redraw, so the layout never mixes old and new props.
        this.axes.setXProps(xAxisProps);
        this.axes.setYProps(yAxisProps);
        redraw();
    }

    public final void setListener(PlotModel.ChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Any earlier selection is replaced without calling onRelease on it. The listener is notified
     * on a hit or a miss, and the result tells whether something was hit.
     */
    public final boolean selectAt(Point screenPoint) {
        Intrinsics.checkNotNullParameter(screenPoint, "screenPoint");

        ChartElement found;
        search: {
            ListIterator<ChartElement> iterator = this.elements.listIterator(this.elements.size());

            // The topmost visible element under the point is picked
            while (true) {
                if (!iterator.hasPrevious()) {
                    found = null;
                    break search;
                }

                ChartElement element = iterator.previous();
                if (element.getProps().isVisible() && element.hitTest(screenPoint)) {
                    found = element;
                    break;
                }
            }
        }

        this.selected = found;
        if (found != null) {
            // onPress runs only on a hit; selecting triggers no render, only the change
            // notification below.
            found.onPress();
        }

        this.fireChanged();
        return this.selected != null;
    }

    /**
     * Always renders, fires a change and returns true, even if nothing was selected. The render
     * shows the released point (snapped to the grid, if set) and passes it to the updaters.
     */
    public final boolean clearSelection() {
        ChartElement current = this.selected;
        if (current != null) {
            current.onRelease();
        }

        this.selected = null;
        // current was read before selected was cleared, so the released point can still be passed
        // as the dragged element.
        this.render(current instanceof PointElement ? (PointElement) current : null, true);
        return true;
    }

    /**
     * Moves the selected element to the screen point using the current converter, then renders
     * with force. With nothing selected it still renders and notifies, and returns false.
     */
    public final boolean dragSelected(Point screenPoint) {
        Intrinsics.checkNotNullParameter(screenPoint, "screenPoint");

        ChartElement current = this.selected;
        if (current != null) {
            current.onDrag(screenPoint, this.viewport);
        }

        ChartElement moved = this.selected;
        this.render(moved instanceof PointElement ? (PointElement) moved : null, true);
        return this.selected != null;
    }

    public final void addAngle(Angle a, AngleProps props) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new AngleElement(a, props));
    }

    public final void addArc(Arc arc, ArcProps props) {
        Intrinsics.checkNotNullParameter(arc, "arc");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new ArcView(arc, props));
    }

    public final void addCircle(Circle c, CircleProps props) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new CircleElement(c, props));
    }

    public static void addCircle$default(PlotModel model, Circle c, CircleProps props, int mask, Object marker) {
        // Bit 2 of mask replaces the props with a default CircleProps; the other add$default
        // helpers below follow the same pattern with their own props types.
        model.addCircle(c, (mask & 2) != 0 ? new CircleProps(0, 0, 0.0F, false, 15, null) : props);
    }

    /**
     * Geometry is computed against the current converter before the element joins the list, so it
     * is positioned right away. The listener is notified, but no render runs and the updaters are
     * not called.
     */
    public final void addElement(ChartElement elem) {
        Intrinsics.checkNotNullParameter(elem, "elem");
        elem.updateGeometry(this.viewport);
        // The list accepts duplicates: adding the same element twice stores it twice, and it is
        // then updated twice per render.
        this.elements.add(elem);
        this.fireChanged();
    }

    /**
     * The text comes from a getter instead of a fixed string, so the label can reflect values that
     * change between renders.
     */
    public final void addLabel(kotlin.jvm.functions.Function0<String> labelGetter, LabelProps props) {
        Intrinsics.checkNotNullParameter(labelGetter, "labelGetter");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new LabelElement(labelGetter, props));
    }

    public final void addLine(Line l, SegmentProps props) {
        Intrinsics.checkNotNullParameter(l, "l");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new ShapeElement(l, props));
    }

    public static void addLine$default(PlotModel model, Line l, SegmentProps props, int mask, Object marker) {
        model.addLine(l, (mask & 2) != 0 ? new SegmentProps(0, 0.0F, false, null, false, 31, null) : props);
    }

    public final void addPoint(Point p, PointProps props) {
        Intrinsics.checkNotNullParameter(p, "p");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new PointElement(p, props));
    }

    public static void addPoint$default(PlotModel model, Point p, PointProps props, int mask, Object marker) {
        model.addPoint(p, (mask & 2) != 0
                ? new PointProps(0.0F, 0, null, false, 0.0F, 0, false, 0.0F, false, 511, null)
                : props);
    }

    public final void addPolygon(Polygon p, PolygonProps props) {
        Intrinsics.checkNotNullParameter(p, "p");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new PolylineView(p, props));
    }

    public static void addPolygon$default(PlotModel model, Polygon p, PolygonProps props, int mask, Object marker) {
        model.addPolygon(p, (mask & 2) != 0 ? new PolygonProps(0, 0, 0.0F, false, 15, null) : props);
    }

    public final void addRay(Ray r, SegmentProps props) {
        Intrinsics.checkNotNullParameter(r, "r");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new RayView(r, props));
    }

    public final void addSector(Sector sector, SectorProps props) {
        Intrinsics.checkNotNullParameter(sector, "sector");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new SectorElement(sector, props));
    }

    public final void addSegment(Segment s, SegmentProps props) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new SegmentElement(s, props));
    }

    public static void addSegment$default(PlotModel model, Segment s, SegmentProps props, int mask, Object marker) {
        model.addSegment(s, (mask & 2) != 0 ? new SegmentProps(0, 0.0F, false, null, false, 31, null) : props);
    }

    public final void addSlider(Slider slider, SliderProps props) {
        Intrinsics.checkNotNullParameter(slider, "slider");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new SliderElement(slider, props));
    }

    public final void addStyledLabel(kotlin.jvm.functions.Function0<Style> styledGetter, StyledTextProps props) {
        Intrinsics.checkNotNullParameter(styledGetter, "styledGetter");
        Intrinsics.checkNotNullParameter(props, "props");
        this.addElement(new StyledPointElement(styledGetter, props));
    }

    /**
     * Adding an updater does not render; it first runs on the next render.
     */
    public final void addUpdater(kotlin.jvm.functions.Function1<? super Point, Unit> updater) {
        Intrinsics.checkNotNullParameter(updater, "updater");
        this.updaters.add(updater);
    }

    /**
     * Does nothing until setListener supplies a listener; setListener(null) turns notifications
     * off.
     */
    private final void fireChanged() {
        PlotModel.ChangeListener listener = this.listener;
        if (listener != null) {
            listener.onChanged();
        }
    }

    public final AxisLayout getAxes() {
        return axes;
    }

    public final CoordinateConverter getViewport() {
        return viewport;
    }

    /**
     * Returns the live list, not a copy; elements added to it directly skip the initial
     * updateGeometry and the change notification that addElement performs.
     */
    public final ArrayList<ChartElement> getElements() {
        return elements;
    }

    public interface ChangeListener {
        public void onChanged();
    }

    /**
     * Property metadata for the y range delegate; slot 0 is passed on each get and set.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlotModel.class, "yRangeConstraint", "getYRangeConstraint()Lkz/madiyar/geom/Range;", 0))};

    /**
     * The model starts at 1x1 px with an unbounded y range. The delegate is created before the
     * converter because the converter reads getYRange().
     */
    public PlotModel(Range xRange, CarteziaProps props) {
        Intrinsics.checkNotNullParameter(xRange, "xRange");
        Intrinsics.checkNotNullParameter(props, "props");
        this.xRange = xRange;
        this.props = props;

        // Passing this while the object is still being built does not trigger a refresh, because
        // afterChange only fires on a later set.
        this.yRangeBinding = new ViewportObserver(Range.Companion.getUnbounded(), this);

        this.viewWidth = 1.0F;
        this.viewHeight = 1.0F;
        this.viewport = new CoordinateConverter(1.0F, 1.0F, xRange, this.getYRange());
        this.axes = new AxisLayout(null, null, 3, null);
        this.elements = new ArrayList<>();
        this.updaters = new ArrayList<>();
    }

    // Bit 2 of mask selects the default props
    public PlotModel(Range xRange, CarteziaProps props, int mask, DefaultConstructorMarker marker) {
        this(xRange, (mask & 2) != 0 ? new CarteziaProps(false, false, false, false, 15, null) : props);
    }
}

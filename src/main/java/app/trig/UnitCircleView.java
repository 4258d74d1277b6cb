/*
 * Builds an interactive unit-circle scene in which a draggable pointer on a radius-1 circle drives
 * four trigonometric segments (sin, cos, tan, cot), an angle arc, sixteen marked special angles
 * and a text legend, all registered on one PlotModel. The constructor creates the shared geometry,
 * and setupPlot then adds every drawable and installs an updater that snaps the pointer back onto
 * the circle and recomputes each segment's end. The inner TrigFunction subclasses read the pointer
 * and its Angle each time they are evaluated. A ToggleGroup of six boolean settings switches
 * visibility through the listener classes, which reach the view's lists via the static accessors.
 */
package app.trig;

import android.graphics.Color;

import app.chart.AngleProps;
import app.chart.ArrowHeadGeometry;
import app.chart.AxisProps;
import app.chart.LabelProps;
import app.chart.NoAxisLabels;
import app.chart.PointProps;
import app.chart.SegmentProps;
import app.chart.StyledTextProps;

import control.AngleController;

import geometry.Angle;
import geometry.Circle;
import geometry.Point;
import geometry.PointOps;
import geometry.Range;
import geometry.Segment;
import geometry.Vector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.chart.plot.PlotModel;

import settings.GeomSettings;
import settings.GeomSettingsItem;

import app.style.Style;

import app.theme.SceneHost;

public final class UnitCircleView implements SceneHost {

    public static final Companion Companion = new Companion(null);

    /**
     * Degrees at which addAngleMarkers places a point and a label on the circle; each is a
     * multiple of 30 or 45 between 0 and 330.
     */
    private static final List<Integer> specialAngles = CollectionsKt.listOf(0, 30, 45, 60, 90, 120, 135, 150, 180, 210, 225, 240, 270, 300, 315, 330);

    private final PlotModel plot;
    private final Point origin;
    private final Point pointer;
    /**
     * Field initializers run before the constructor body, so ToggleGroup and its listeners are
     * built while functions and the label lists are still null; the listeners read them only when
     * a toggle fires.
     */
    private final GeomSettings toggles = new ToggleGroup();
    private final Angle pointerAngle;
    /**
     * Holds exactly one instance of each TrigFunction subclass, in sin, cos, tan, cot order; the
     * toggle listeners find their function by type, and the legend lists them in this order.
     */
    private final List<TrigFunction> functions;
    private final AngleController updater;
    /**
     * These three lists are filled during setupPlot; the special-angle toggle walks anglePoints
     * and angleLabels in step, and the values toggle walks valueLabels.
     */
    private final List<Point> anglePoints;
    private final List<Function0<String>> angleLabels;
    private final List<Function0<String>> valueLabels;

    private final Circle unitCircle;

    public UnitCircleView() {
        // The -1.3 to 1.3 range leaves room outside the unit circle for the angle labels, which
        // are pushed out past radius 1.02.
        plot = new PlotModel(new Range(-1.3d, 1.3d), null, 2, null);
        plot.setAxisProps(
                new AxisProps(true, false, 0, 0.0f, new NoAxisLabels(), 12, null),
                new AxisProps(true, false, 0, 0.0f, new NoAxisLabels(), 12, null));

        origin = new Point(0, 0);
        unitCircle = new Circle(origin, 1.0f);
        // Each function's segment is built from the pointer field, so pointer must be assigned
        // before the functions list is created.
        pointer = new Point();
        updater = new AngleController(getBoard(), pointer);

        functions = CollectionsKt.listOf(
                new SinFunction(),
                new CosFunction(),
                new TanFunction(),
                new CotFunction());

        // Measured at vertex origin from the point (1, 0) on the positive x-axis to pointer; the
        // functions' values and the arc label read it whenever they are evaluated.
        pointerAngle = new Angle(new Point(1, 0), origin, pointer);
        // The lists must exist before setupPlot runs, since draw and addAngleMarkers append to
        // them.
        anglePoints = new ArrayList<>();
        angleLabels = new ArrayList<>();
        valueLabels = new ArrayList<>();

        setupPlot();
        setInitialAngle();
    }

    // static accessors used by the toggle listeners and the nested classes
    public static final int getRoundedDegrees(UnitCircleView view) {
        return view.roundedDegrees();
    }

    public static final String getDegreesText(UnitCircleView view, int angle) {
        return view.formatDegrees(angle);
    }

    public static final Angle getPointerAngle(UnitCircleView view) {
        return view.pointerAngle;
    }

    public static final List<TrigFunction> getFunctions(UnitCircleView view) {
        return view.functions;
    }

    public static final Point getOrigin(UnitCircleView view) {
        return view.origin;
    }

    public static final Point getPointer(UnitCircleView view) {
        return view.pointer;
    }

    public static final List<Function0<String>> getAngleLabels(UnitCircleView view) {
        return view.angleLabels;
    }

    public static final List<Point> getAnglePoints(UnitCircleView view) {
        return view.anglePoints;
    }

    public static final List<Function0<String>> getValueLabels(UnitCircleView view) {
        return view.valueLabels;
    }

    public static final void onPointerMoved(UnitCircleView view) {
        view.updatePointer();
    }

    private int roundedDegrees() {
        // Adding 0.5 before the int cast rounds to the nearest degree, so 29.6 gives 30 and 29.4
        // gives 29.
        return (int)(pointerAngle.degrees() + 0.5d);
    }

    private String formatDegrees(int angle) {
        // For example, an angle of 30 gives "30°".
        return String.format("%d%c", angle, (char)176 /* degree symbol */);
    }

    private final void setupPlot() {
        PlotModel.addCircle$default(getBoard(), unitCircle, null, 2, null);

        getBoard().addSegment(new Segment(origin, pointer),
                new SegmentProps(Color.DKGRAY, 0.0f, true, null, false, 26, null));

        // The arc label is a supplier, so its degree text is recomputed from the current pointer
        // each time it is read.
        getBoard().addAngle(pointerAngle, new AngleProps(0.0f, Color.DKGRAY, 0.1f, 2.0f,
                () -> formatDegrees(roundedDegrees()),
                null, false, 0.0f, false, 0.0f, false, false, 4065, null));

        // Each draw call also appends that function's value label to valueLabels, which the values
        // toggle later walks.
        for (TrigFunction function : functions) {
            function.draw();
        }
        addAngleMarkers();
        addLegend();

        PlotModel.addPoint$default(getBoard(), pointer, null, 2, null);

        // On each board update the pointer is snapped back onto the circle and every segment is
        // recomputed; the point argument is not used.
        getBoard().addUpdater((point) -> {
            onPointerMoved(this);
            return Unit.INSTANCE;
        });
    }

    private void addAngleMarkers() {
        // special points
        for (int angle : specialAngles) {
            double radians = Angle.Companion.toRadians((float) angle);
            Point point = new Point(Math.cos(radians), Math.sin(radians));
            // The enhanced-for variable is new on each pass, so every label lambda keeps its own
            // degree value.
            Function0<String> label = () -> formatDegrees(angle);

            // Points and labels are appended in matching order, so index i of each list belongs to
            // specialAngles[i].
            anglePoints.add(point);
            angleLabels.add(label);

            getBoard().addPoint(point, new PointProps(2.0f, Color.WHITE, null,
                    true, 3.5f, Color.GRAY, false, 0.0f, false, 452, null));

            // Places the label outside the circle along its point's direction: the vector to the
            // point is scaled to half the label's diagonal plus 1.02, and half the width and half
            // the height are then subtracted. For w = 0.2, h = 0.1 at 90 degrees, the diagonal is
            // about 0.224, the anchor is (0, 1.132) and the result is (-0.1, 1.082).
            getBoard().addLabel(label, new LabelProps((w, h) -> {
                float length = (float)Math.sqrt(w*w + h*h);
                double expand = 1.02;
                int divisor = 2;

                Point center = getOrigin(this);
                Vector vector = new Vector(point.getX(), point.getY());

                Point labelPoint = PointOps.plus(center, vector.withLength(length/divisor + expand));

                float labelWidthOffset = w / divisor;
                float labelHeightOffset = angle == 0 || angle == 180 ? 0.0f : h / divisor; // no vertical shift for the labels at 0 and 180 degrees

                return new Point(labelPoint.getX() - labelWidthOffset, labelPoint.getY() - labelHeightOffset);
            }, 12.0f, Color.GRAY, 0.0f, false, 24, null));
        }
    }

    private void addLegend() {
        // Builds new text on every call, with one coloured line per function of the form
        // name(degrees°) = value followed by a blank line, so the legend tracks the current angle.
        Function0<Style> legend = () -> {
            Style style = new Style();

            for (TrigFunction function : getFunctions(this)) {
                style.addText(function.getName() + "(" + formatDegrees(roundedDegrees()) + ")" + " = " + function.formatValue() + "\n\n",
                        new Style.SpanFormat.Colored(function.getColor()));
            }

            return style;
        };

        getBoard().addStyledLabel(legend, new StyledTextProps(
                () -> new Point(getBoard().getXRange().getMin() + 0.2d, getBoard().getViewRange().getMax() - 0.2d),
                0.0f, 0, false, 14, null));
    }

    private void updatePointer() {
        // Rescales the origin-to-pointer vector to length 1 and writes it back, which snaps a
        // dragged pointer onto the circle: (3, 4) becomes (0.6, 0.8).
        pointer.copyFrom(Vector.toPoint$default(new Vector(origin, pointer).withLength(1), origin, false, 2, null));

        // Segment ends are recomputed only after the snap, because every updateLine reads the
        // pointer.
        for (TrigFunction function : functions) {
            function.updateLine();
        }
    }

    /**
     * Public, so it can be called again to reset the scene. It puts the pointer at 30 degrees,
     * about (0.866, 0.5), then calls the angle controller's update with its defaults.
     */
    public void setInitialAngle() {
        int angle = 30;
        double radians = Angle.Companion.toRadians((float) angle);
        pointer.setNumbers(Math.cos(radians), Math.sin(radians));
        AngleController.update$default(updater, 0, 0L, null, 7, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * SceneHost hooks: the plot is the drawing surface and toggles is the settings panel.
     */
    @Override
    public PlotModel getBoard() {
        return plot;
    }

    @Override
    public GeomSettings getPanel() {
        return toggles;
    }

    /**
     * Six boolean settings, each starting true to match every function's initial visible state;
     * every listener receives the enclosing view.
     */
    final class ToggleGroup extends GeomSettings {

        private final GeomSettingsItem.BoolItem
                cosToggle = new GeomSettingsItem.BoolItem("Cos", true,
                    new CosToggleListener(UnitCircleView.this)),

                sinToggle = new GeomSettingsItem.BoolItem("Sin", true,
                    new SinToggleListener(UnitCircleView.this)),

                tanToggle = new GeomSettingsItem.BoolItem("Tan", true,
                    new TanToggleListener(UnitCircleView.this)),

                cotToggle = new GeomSettingsItem.BoolItem("Cot", true,
                    new CotToggleListener(UnitCircleView.this)),

                specialAnglesToggle = new GeomSettingsItem.BoolItem("Special Angles", true,
                    new SpecialAnglesToggleListener(UnitCircleView.this)),

                valuesToggle = new GeomSettingsItem.BoolItem("Values", true,
                new ValuesToggleListener(UnitCircleView.this));

        public ToggleGroup() {
            addItems(cosToggle, sinToggle, tanToggle, cotToggle, specialAnglesToggle, valuesToggle);
        }
    }

    /**
     * Base for the four drawn functions. Subclasses supply a segment, a name, a colour, the
     * current value and a way to move the segment's end; draw registers these on the board, and
     * setVisible switches them afterwards.
     */
    public abstract class TrigFunction {

        /**
         * Starts as true; writes through setVisible reach VisibleObservable, which applies the
         * value to this function's segment and label on the board.
         */
        private final ReadWriteProperty<Object, Object> visibleState =
                new VisibleObservable(Boolean.TRUE, UnitCircleView.this, this);

        /**
         * A single lambda instance serves as the board label, the entry in valueLabels and the
         * handle VisibleObservable toggles, so all three refer to one object.
         */
        private final Function0<String> label = () -> formatValue();

        public static Function0<String> getLabel(TrigFunction function) {
            return function.label;
        }

        public abstract Segment getLine();

        public abstract String getName();

        public abstract int getColor();

        public abstract float getValue();

        public final String formatValue() {
            // Uses two decimals in the default locale: 0.5 gives "0.50", or "0,50" where a comma
            // is the decimal separator.
            return String.format("%.2f", Arrays.copyOf(new Object[]{getValue()}, 1));
        }

        public abstract void updateLine();

        /**
         * Called once per function from setupPlot; each call registers the segment and label again
         * and appends another entry to valueLabels.
         */
        public final void draw() {
            getBoard().addSegment(getLine(),
                    new SegmentProps(getColor(),
                            1.5f, false, null, false, 28, null));

            // The position is computed from the line together with the label's width and height.
            getBoard().addLabel(label, new LabelProps((w, h) -> {
                return ArrowHeadGeometry.INSTANCE.segmentTip(getLine(), w, h);
            }, 14.0f, getColor(), 0.0f, false, 24, null));
            valueLabels.add(label);
        }

        public final void setVisible(boolean isVisible) {
            // delegatedVisible[0] is the KProperty for isVisible, passed as the property argument
            // the delegate expects.
            this.visibleState.setValue(this, delegatedVisible[0], isVisible);
        }

        static final KProperty[] delegatedVisible =
                new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(TrigFunction.class, "isVisible", "isVisible()Z", 0))};
    }

    public final class SinFunction extends TrigFunction {

        private final String name;
        private final int color;
        private final Segment line;

        public SinFunction() {
            name = "sin";
            color = Palette.INSTANCE.getPurple();
            // The segment starts at the pointer; updateLine sets its end Point later.
            line = new Segment(getPointer(UnitCircleView.this), new Point());
        }

        @Override
        public int getColor() {
            return color;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Segment getLine() {
            return line;
        }

        @Override
        public float getValue() {
            return (float)Math.sin(getPointerAngle(UnitCircleView.this).normalizedAngle());
        }

        @Override
        public void updateLine() {
            // The end is the pointer's projection onto the x-axis, giving a vertical segment of
            // length |y|, which on the unit circle is |sin|: (0.866, 0.5) runs down to (0.866, 0).
            getLine().getEnd().setNumbers(getPointer(UnitCircleView.this).getX(), 0);
        }
    }

    public final class CosFunction extends TrigFunction {

        private final String name;
        private final int color;
        private final Segment line;

        public CosFunction() {
            name = "cos";
            color = Color.RED;
            line = new Segment(getPointer(UnitCircleView.this), new Point());
        }

        @Override
        public int getColor() {
            return color;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Segment getLine() {
            return line;
        }

        @Override
        public float getValue() {
            return (float)Math.cos(getPointerAngle(UnitCircleView.this).normalizedAngle());
        }

        @Override
        public void updateLine() {
            // The end is the projection onto the y-axis, giving a horizontal segment of length
            // |x|, that is |cos|: (0.866, 0.5) runs to (0, 0.5).
            getLine().getEnd().setNumbers(0, getPointer(UnitCircleView.this).getY());
        }
    }

    public final class TanFunction extends TrigFunction {

        private final String name;
        private final int color;
        private final Segment line;

        public TanFunction() {
            name = "tan";
            color = Palette.INSTANCE.getOrange();
            line = new Segment(getPointer(UnitCircleView.this), new Point());
        }

        @Override
        public int getColor() {
            return color;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Segment getLine() {
            return line;
        }

        @Override
        public float getValue() {
            return (float)Math.tan(getPointerAngle(UnitCircleView.this).normalizedAngle());
        }

        @Override
        public void updateLine() {
            // Turning the pointer-to-origin vector a quarter turn gives the tangent direction at
            // the pointer; scaled by tan and placed at the pointer, the segment lies along the
            // tangent line.
            Point endPoint = Vector.toPoint$default(new Vector(getPointer(UnitCircleView.this), getOrigin(UnitCircleView.this)).rotated(
                    Math.PI / 2)
                            .withLength(getValue()),
                    getPointer(UnitCircleView.this), false, 2, null);

            getLine().getEnd().copyFrom(endPoint);
        }
    }

    public final class CotFunction extends TrigFunction {

        private final String name;
        private final int color;
        private final Segment line;

        public CotFunction() {
            name = "cot";
            color = Palette.INSTANCE.getGreen();
            line = new Segment(getPointer(UnitCircleView.this), new Point());
        }

        @Override
        public int getColor() {
            return color;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Segment getLine() {
            return line;
        }

        @Override
        public float getValue() {
            // When the tangent is exactly 0, the float division gives Infinity instead of
            // throwing.
            return 1 / (float)Math.tan(getPointerAngle(UnitCircleView.this).normalizedAngle());
        }

        @Override
        public void updateLine() {
            // Uses the same quarter-turned direction as TanFunction, but scaled by the negated
            // cotangent instead of the tangent.
            Point endPoint = Vector.toPoint$default(new Vector(getPointer(UnitCircleView.this), getOrigin(UnitCircleView.this))
                    .rotated(Math.PI / 2)
                    .withLength(-getValue()),
                    getPointer(UnitCircleView.this), false, 2, null);

            getLine().getEnd().copyFrom(endPoint);
        }
    }
}

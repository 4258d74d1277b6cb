/*
 * Shows a draggable triangle held to one type (equilateral, isosceles or scalene), fixed when the
 * sketch is built. Each time the board runs the registered UpdatePointHandler with a point,
 * onPointMoved finds which vertex it is and calls the matching adjust method, which moves other
 * vertices to restore the type. Corners carry angle arcs labelled in whole degrees, and sides
 * carry one-decimal length labels from lengthText; the scalene check compares those same strings.
 * placeVertices sets a right-triangle start pose and applies the constraint once. Two sidebar
 * switches show or hide the angles and the lengths.
 */
package app.plot;

import app.chart.AngleProps;
import app.chart.ArrowHeadGeometry;
import app.chart.LabelProps;
import control.AngleController;
import app.chart.plot.ChartUtilsKt;
import app.chart.plot.PlotModel;
import settings.GeomSettings;
import settings.GeomSettingsItem;
import app.theme.SceneHost;
import geometry.Angle;
import geometry.FloatMathKt;
import geometry.Point;
import geometry.Range;
import geometry.Triangle;
import geometry.Vector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TriangleSketch implements SceneHost {

    public static final Factory factory = new Factory(null);

    public enum TriangleType { EQUILATERAL, ISOSCELES, SCALENE }

    private final PlotModel canvas;
    private final GeomSettings sidebar;

    private final Triangle triangle;
    private final List<Angle> angles;
    private final List<Function0<String>> labels;

    private final AngleController dragger;

    /**
     * Must not be null, because switching on a null enum in onPointMoved throws
     * NullPointerException.
     */
    private final TriangleType type;

    final class MeasureOptions extends GeomSettings {

        private final GeomSettingsItem.BoolItem anglesOption;
        private final GeomSettingsItem.BoolItem lengthsOption;

        public MeasureOptions() {
            // Both switches start on, and each handler receives the new boolean.
            this.anglesOption = new GeomSettingsItem.BoolItem("Angles", true, new AnglesToggleHandler(TriangleSketch.this));
            this.lengthsOption = new GeomSettingsItem.BoolItem("Lengths", true, new LengthsToggleHandler(TriangleSketch.this));
            addItems(anglesOption, lengthsOption);
        }

        final class AnglesToggleHandler extends Lambda implements Function1 {
            final TriangleSketch sketch;

            AnglesToggleHandler(TriangleSketch sketch) {
                super(1);
                this.sketch = sketch;
            }

            /**
             * Applies one visibility value to every angle arc.
             */
            public final void updateAngleVisibility(boolean visible) {
                for (Angle angleItem : sketch.angles) {
                    ChartUtilsKt.setAngleVisible(sketch.getBoard(), angleItem, visible);
                }
            }

            @Override
            public Object invoke(Object o) {
                updateAngleVisibility((Boolean) o);
                return Unit.INSTANCE;
            }
        }

        final class LengthsToggleHandler extends Lambda implements Function1 {
            final TriangleSketch sketch;

            LengthsToggleHandler(TriangleSketch sketch) {
                super(1);
                this.sketch = sketch;
            }

            /**
             * Applies one visibility value to every side length label.
             */
            public final void updateLengthVisibility(boolean visible) {
                for (Function0<String> l: sketch.labels) {
                    ChartUtilsKt.setLabelVisible(sketch.getBoard(), l, visible);
                }
            }

            @Override
            public Object invoke(Object o) {
                updateLengthVisibility((Boolean) o);
                return Unit.INSTANCE;
            }
        }
    }

    public TriangleSketch(TriangleType type) {

        this.canvas = new PlotModel(new Range(-20, 20), null, 2, null);
        this.sidebar = (new MeasureOptions());

        this.triangle = new Triangle();

        this.angles = new ArrayList<>(10);
        for (int i : new IntRange(0, 2)) {
            angles.add(triangle.getAngle(i));
        }

        // The angle controller is attached to vertex 2.
        this.dragger = new AngleController(getBoard(), triangle.getVertices().get(2));

        // Set before buildScene and placeVertices run, because placeVertices calls onPointMoved,
        // which switches on this field.
        this.type = type;

        this.labels = new ArrayList<>(10);
        for (int i : new IntRange(0, 2)) {
            // Each label calls lengthText with its own side index on every invoke. The
            // enhanced-for variable i is a fresh, effectively final value on each pass, so the
            // local class may capture it.
            final class LengthLabel extends Lambda<String> implements Function0<String> {
                LengthLabel() {
                    super(0);
                }

                @Override
                public final String invoke() {
                    return lengthText(i);
                }
            }
            labels.add(new LengthLabel());
        }

        buildScene();
        placeVertices();
    }

    // The last angle is derived so that the three rounded angles sum to 180.
    private float computeAngle(int idx) {
        // For example, 30.04 rounds to 30.0 and 89.96 rounds to 90.0, so angle 2 becomes 180 -
        // 30.0 - 90.0 = 60.0.
        return idx < 2
                ? (Math.round(triangle.getAngle(idx).absoluteDegrees() * 10f) / 10f)
                : 180 - computeAngle(0) - computeAngle(1);
    }

    /**
     * Length of edge idx to one decimal; a side of sqrt(800), about 28.28, prints as 28.3.
     */
    private String lengthText(int idx) {
        String format = "%.1f";
        Object[] args = new Object[]{Float.valueOf(triangle.edgeAt(idx).getLength())};
        String s = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(s, "format(format, *args)");
        return s;
    }

    // Compares the side lengths as they are displayed.
    private boolean isScalene() {
        // So sides of 5.04 and 4.96 both read 5.0 and count as equal, even though the numbers
        // differ.
        String a = lengthText(0);
        String b = lengthText(1);
        String c = lengthText(2);
        return (!Intrinsics.areEqual(a, b) && !Intrinsics.areEqual(a, c) && !Intrinsics.areEqual(b, c));
    }

    private void buildScene() {
        PlotModel.addPolygon$default(getBoard(), triangle, null, 2, null);

        for (int i = 0; i < 3; i++) {
            PlotModel board = getBoard();
            Angle angle = angles.get(i);
            // A copy of i for the local classes below to capture, since i itself changes on each
            // pass.
            int index = i;

            final class AngleLabel extends Lambda<String> implements Function0<String> {
                AngleLabel() {
                    super(0);
                }

                @Override
                public final String invoke() {
                    // Whole degrees: %.0f drops the tenth kept by computeAngle, so 59.6 shows as
                    // 60°.
                    String format = "%.0f%c";
                    Object[] args = new Object[] { computeAngle(index), Character.valueOf('\u00b0') };
                    return String.format(format, Arrays.copyOf(args, args.length));
                }
            }

            board.addAngle(angle, new AngleProps(25f, 0, 0f, 0f, new AngleLabel(), null, true, 0f, false, 0f, false, false, 4014, null));

            final class LabelPosition extends Lambda implements Function2 {
                LabelPosition() {
                    super(2);
                }

                @Override
                public Object invoke(Object width, Object height) {
                    return labelPosition(((Number) width).floatValue(), ((Number) height).floatValue());
                }

                public final Point labelPosition(float width, float height) {
                    return ArrowHeadGeometry.INSTANCE.polygonTip(triangle, index, width, height);
                }
            }

            // Side label i is placed at polygonTip index i, using the width and height it is
            // given.
            getBoard().addLabel(labels.get(i), new LabelProps(new LabelPosition(),0f, 0, 0f, false, 30, null));
        }

        for (Point p : triangle.getVertices()) {
            PlotModel.addPoint$default(getBoard(), p, null, 2, null);
        }

        // Registered after every shape is on the board; it passes each point it receives to
        // onPointMoved.
        getBoard().addUpdater(new UpdatePointHandler(this));
    }

    private void onPointMoved(Point p) {
        // Null points and points that are not a vertex (indexOf gives -1, judged by Point.equals)
        // are ignored, so no constraint runs.
        if (p == null) return;

        int idx = triangle.getVertices().indexOf(p);
        if (idx == -1) return;

        // idx is the position of the vertex that was passed in; each branch handles only its own
        // type.
        switch (type) {
            case EQUILATERAL:
                adjustEquilateral(idx);
                break;
            case ISOSCELES:
                adjustIsosceles(idx);
                break;
            case SCALENE:
                adjustScalene(idx);
                break;
        }
    }

    private void adjustEquilateral(int idx) {
        Point pivot = triangle.getVertices().get(idx);
        Point other = triangle.getVertices().get((idx + 1) % 3);
        Point third = triangle.getVertices().get((idx + 2) % 3);
        // Keeps the passed vertex and the next one, and rebuilds the third: the vector from pivot
        // to other is turned by PI/3 (60 degrees) and placed at pivot. Both sides from pivot then
        // have the same length and meet at 60 degrees, which makes all three sides equal. After
        // placeVertices (idx 0), vertex 2 ends up 20 units from (-10,-10).
        third.copyFrom(Vector.toPoint$default(new Vector(pivot, other).rotated(Math.PI / 3), pivot, false, 2, null));
    }

    private void adjustIsosceles(int idx) {
        // Vertex 0 is the apex; sides AB and AC are the two kept equal.
        Point a = triangle.getVertices().get(0);
        Point b = triangle.getVertices().get(1);
        Point c = triangle.getVertices().get(2);

        float lenAB = a.distanceTo(b);
        float lenAC = a.distanceTo(c);

        // If the sides are already equal within the floatsEqual tolerance, nothing moves, so a
        // second call after a correction does no further work.
        if (FloatMathKt.floatsEqual(lenAB, lenAC, 0.0f, 4, null)) {
            return;
        }

        // Passing B keeps AB's length; passing A or C keeps AC's. In the start pose with idx 0, AB
        // = 20 and AC = sqrt(800), about 28.28, so the target is 28.28, B moves along AB to about
        // (18.28, -10), and C stays where it is.
        float target = (idx == 1) ? lenAB : lenAC;
        // B and C keep their direction from A and change only their distance; rescaling the one
        // already at the target leaves it in place.
        b.copyFrom(Vector.toPoint$default(new Vector(a, b).withLength(target), a, false, 2, null));
        c.copyFrom(Vector.toPoint$default(new Vector(a, c).withLength(target), a, false, 2, null));
    }

    // Moves the first vertex other than the dragged one until all side lengths differ.
    private void adjustScalene(int idx) {
        // Returns at once if all three displayed lengths already differ.
        if (isScalene()) {
            return;
        }

        // Picks the first index other than idx: vertex 1 when idx is 0, and vertex 0 otherwise.
        // The vertex that was passed in is never moved.
        for (int i = 0; i < 3; i++) {
            if (i != idx) {
                float x = triangle.getVertices().get(i).getX();
                float y = triangle.getVertices().get(i).getY();
                // Steps the chosen vertex by (-0.1, -0.15) until the check passes, and only that
                // one vertex is changed. From the start pose with idx 0, the lengths 20.0, 20.0
                // and 28.3 are not scalene; one step puts vertex 1 at (9.9, -10.15), giving about
                // 19.9, 20.2 and 28.3.
                while (!isScalene()) {
                    x -= 0.1f;
                    y -= 0.15f;
                    triangle.getVertices().get(i).set(x, y);
                }
                break;
            }
        }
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
     * Start pose is the right triangle (-10,-10), (10,-10), (10,10); a single onPointMoved call
     * applies the type constraint before the dragger is refreshed.
     */
    public void placeVertices() {
        triangle.getVertices().get(0).setNumbers(-10, -10);
        triangle.getVertices().get(1).setNumbers(10, -10);
        triangle.getVertices().get(2).setNumbers(10, 10);

        // Vertex 0 is passed, so the isosceles case keeps AC and the scalene case moves vertex 1.
        onPointMoved(triangle.getVertices().get(0));
        AngleController.update$default(dragger, 0, 0L, null, 7, null);
    }

    /**
     * One creator per TriangleType; each returns a new sketch that the constructor has already put
     * in its start pose.
     */
    public static final class Factory {

        private Factory() {

        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final TriangleSketch createEquilateral() {
            return new TriangleSketch(TriangleType.EQUILATERAL);
        }

        public final TriangleSketch createIsosceles() {
            return new TriangleSketch(TriangleType.ISOSCELES);
        }

        public final TriangleSketch createScalene() {
            return new TriangleSketch(TriangleType.SCALENE);
        }

    }

    /**
     * invoke casts its argument to Point and calls the enclosing sketch's onPointMoved; an
     * argument that is not a Point throws ClassCastException.
     */
    final class UpdatePointHandler extends FunctionReferenceImpl implements Function1 {

        UpdatePointHandler(Object receiver) {
            super(1, receiver, TriangleSketch.class, "update", "update(Lcom/example/geom/Point;)V", 0);
        }

        public void updatePoint(Point p) {
            TriangleSketch.this.onPointMoved(p);
        }

        @Override
        public Object invoke(Object o) {
            updatePoint((Point) o);
            return Unit.INSTANCE;
        }
    }

}

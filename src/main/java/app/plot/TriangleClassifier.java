/*
 * Shows a draggable triangle with an angle arc at each corner, labelled in degrees to one decimal,
 * and a length label on each side. It can also add a title that names the triangle right, obtuse
 * or acute. The constructor fills the angle and label lists, buildScene adds them to the board
 * with positions from ArrowHeadGeometry, and placeVertices sets the start pose. Each label text is
 * computed from the current triangle every time it is invoked. Angle labels and the title share
 * computeAngle, so the classification agrees with the numbers shown. Two sidebar switches show or
 * hide all angles or all length labels.
 */
package app.plot;

import app.chart.AngleProps;
import app.chart.ArrowHeadGeometry;
import app.chart.LabelProps;
import app.chart.StyledTextProps;
import control.AngleController;
import app.chart.plot.ChartUtilsKt;
import app.chart.plot.PlotModel;
import settings.GeomSettings;
import settings.GeomSettingsItem;
import app.style.Style;
import app.theme.SceneHost;
import geometry.Angle;
import geometry.FloatMathKt;
import geometry.Point;
import geometry.Range;
import geometry.Segment;
import geometry.Triangle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class TriangleClassifier implements SceneHost {

    /**
     * Shared factory; createAndShow is the only path that adds the title.
     */
    public static final Factory factory = new Factory(null);

    private final GeomSettings sidebar;
    private final PlotModel canvas;
    private final Triangle triangle;
    private final AngleController dragger;
    /**
     * Entry i is triangle.getAngle(i), for i from 0 to 2.
     */
    private final List<Angle> angles;
    /**
     * One length label per edgeAt(i); buildScene positions entry i with polygonTip index i.
     */
    private final List<Function0<String>> labels;

    final class MeasureOptions extends GeomSettings {

        private final GeomSettingsItem.BoolItem anglesOption;
        private final GeomSettingsItem.BoolItem lengthsOption;

        public MeasureOptions() {
            // Both switches start on, and each handler receives the new boolean.
            this.anglesOption = new GeomSettingsItem.BoolItem("Angles", true, new AnglesToggleHandler(TriangleClassifier.this));
            this.lengthsOption = new GeomSettingsItem.BoolItem("Lengths", true, new LengthsToggleHandler(TriangleClassifier.this));

            addItems(anglesOption, lengthsOption);
        }

        final class AnglesToggleHandler extends Lambda implements Function1 {

            final TriangleClassifier classifier;

            AnglesToggleHandler(TriangleClassifier classifier) {
                super(1);
                this.classifier = classifier;
            }

            /**
             * Sets the same visibility on all three angle arcs.
             */
            public final void updateAngleVisibility(boolean visible) {
                Iterator<Angle> it = classifier.angles.iterator();

                while (it.hasNext()) {
                    Angle angleItem = it.next();
                    ChartUtilsKt.setAngleVisible(classifier.getBoard(), angleItem, visible);
                }
            }

            @Override
            public Object invoke(Object o) {
                updateAngleVisibility((Boolean) o);
                return Unit.INSTANCE;
            }
        }

        final class LengthsToggleHandler extends Lambda implements Function1 {

            final TriangleClassifier classifier;

            LengthsToggleHandler(TriangleClassifier classifier) {
                super(1);
                this.classifier = classifier;
            }

            /**
             * Sets the same visibility on all three length labels; the angle arcs are left as they
             * are.
             */
            public final void updateLengthVisibility(boolean visible) {
                Iterator<Function0<String>> it = classifier.labels.iterator();

                while (it.hasNext()) {
                    Function0<String> lengthLabel = it.next();
                    ChartUtilsKt.setLabelVisible(classifier.getBoard(), lengthLabel, visible);
                }
            }

            @Override
            public Object invoke(Object o) {
                updateLengthVisibility((Boolean) o);
                return Unit.INSTANCE;
            }
        }
    }

    public static final class Factory {

        private Factory(){
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final TriangleClassifier createAndShow() {
            TriangleClassifier classifier = new TriangleClassifier();
            // The title is added before the sketch is returned; create leaves it out.
            classifier.showTitle();
            return classifier;
        }

        public final TriangleClassifier create() {
            return new TriangleClassifier();
        }
    }

    public TriangleClassifier() {
        this.sidebar = (new MeasureOptions());
        this.canvas = new PlotModel(new Range(-5, 5), null, 2, null);
        this.triangle = new Triangle(new Point(), new Point(), new Point());
        // The angle controller is attached to vertex 2.
        this.dragger = new AngleController(getBoard(), triangle.getVertices().get(2));

        this.angles = new ArrayList<>(10);
        // IntRange(0, 2) is inclusive: one entry for each of the three angles and sides.
        for (int i : new IntRange(0, 2)) {
            angles.add(triangle.getAngle(i));
        }

        this.labels = new ArrayList<>(10);
        // Builds a temporary list of the three sides, then wraps each one in a LengthLabel,
        // keeping side order 0, 1, 2.
        for (Segment s : new ArrayList<Segment>(10) {{
            for (int i : new IntRange(0, 2)) {
                add(triangle.edgeAt(i));
            }}
        }) {
            labels.add(new LengthLabel(s));
        }

        // Both calls run last because they read the lists, the triangle and the dragger, which
        // must already be set.
        buildScene();
        placeVertices();
    }

    private void showTitle() {
        // The title text is rebuilt on each invoke, so classify always uses the current angles;
        // only the type word is bold.
        final class TriangleTitle extends Lambda<Style> implements Function0<Style> {
            TriangleTitle() {
                super(0);
            }

            @Override
            public final Style invoke() {
                return new Style("The triangle is: ").append(classify(), Style.SpanFormat.Bold.INSTANCE);
            }
        }

        getBoard().addStyledLabel(new TriangleTitle(), new StyledTextProps(TitlePosition.INSTANCE, 16f, 0, false, 12, null));
    }

    // The last angle is derived so that the three rounded angles sum to 180.
    private float computeAngle(int idx) {
        // Angles 0 and 1 are rounded to tenths: 59.96 becomes 599.6, which rounds to 600 and gives
        // 60.0. Angle 2 is never read from the triangle; for example, 180 - 60.0 - 59.9 gives
        // 60.1.
        return idx < 2
                ? (Math.round(triangle.getAngle(idx).absoluteDegrees() * 10f) / 10f)
                : 180 - computeAngle(0) - computeAngle(1);
    }

    private void buildScene() {
        PlotModel.addPolygon$default(getBoard(), triangle, null, 2, null);

        for (int i = 0; i < 3; i++) {
            PlotModel board = getBoard();
            Angle angle = angles.get(i);
            // A copy of i is needed because the local classes below can capture only effectively
            // final variables, and i changes on each pass.
            int index = i;

            final class AngleLabel extends Lambda<String> implements Function0<String> {
                AngleLabel() {
                    super(0);
                }

                @Override
                public final String invoke() {
                    // One decimal followed by the degree sign, for example 45.0°.
                    String format = "%.1f%c";
                    Object[] args = new Object[]{Float.valueOf(computeAngle(index)), Character.valueOf('\u00b0')};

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
                    // The label for corner or side number index is placed by polygonTip, using the
                    // width and height it is given.
                    return ArrowHeadGeometry.INSTANCE.polygonTip(triangle, index, width, height);
                }
            }

            // Uses the i-th entry of labels.
            getBoard().addLabel(labels.get(i), new LabelProps(new LabelPosition(), 14f, 0, 0f, false, 28, null));
        }

        for (Point p : triangle.getVertices()) {
            PlotModel.addPoint$default(getBoard(), p, null, 2, null);
        }
    }

    private String classify() {
        // All three values come from computeAngle, so angle 2 is the derived one. For example,
        // rounded angles of 45.0 and 45.0 give 90.0, and the result is right.
        float largestAngle = Math.max(computeAngle(0), Math.max(computeAngle(1), computeAngle(2)));

        // The equality test runs first, so a largest angle within the floatsEqual tolerance of 90
        // counts as right, not obtuse.
        if (FloatMathKt.floatsEqual(largestAngle, 90f, 0f, 4, null)) {
            return "right";
        }
        // Anything above 90 that falls outside the tolerance, such as 90.1, is obtuse; every
        // smaller value is acute.
        if (largestAngle >= 90f) {
            return "obtuse";
        }
        return "acute";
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
     * Start pose is a right isosceles triangle; no type constraint runs here, the dragger is only
     * refreshed.
     */
    public void placeVertices() {
        triangle.getVertices().get(0).setNumbers(-4, -4);
        triangle.getVertices().get(1).setNumbers(4, -4);
        triangle.getVertices().get(2).setNumbers(4, 4);
        AngleController.update$default(dragger, 0, 0L, null, 7, null);
    }

    /**
     * Formats the segment's length to one decimal on every invoke; for example, the side from
     * (-4,-4) to (4,-4) in the start pose reads 8.0.
     */
    final class LengthLabel extends Lambda<String> implements Function0<String> {
        final Segment segment;
        LengthLabel(Segment segment) {
            super(0);
            this.segment = segment;
        }

        @Override
        public final String invoke() {
            String format = "%.1f";
            Object[] args = new Object[] { Float.valueOf(segment.getLength()) };
            String s = String.format(format, Arrays.copyOf(args, args.length));

            Intrinsics.checkNotNullExpressionValue(s, "format(format, *args)");
            return s;
        }
    }

    static final class TitlePosition extends Lambda<Point> implements Function0<Point> {
        /**
         * A single shared instance; each invoke returns a new Point at (-4, -4.5), which is the
         * fixed title anchor.
         */
        public static final TitlePosition INSTANCE = new TitlePosition();
        TitlePosition() {
            super(0);
        }

        @Override
        public final Point invoke() {
            return new Point(-4, -4.5);
        }
    }


}

/*
 * Plots the trigonometric functions against an x axis measured in units of π/2 radians, with a
 * cursor whose angle drives a value point and readout label for each function. The constructor
 * wraps each function from TrigFunction.Companion.getAll() with an AngleValueMapper so it takes
 * board units, and builds one FunctionEntry per wrapped function. buildScene then draws the axes,
 * the cursor line, every entry, the special-angle markers and the cursor with its degree label,
 * and registers an updater that moves the line and each value point after every board update. The
 * settings handlers reach entries, markers and labels through static accessors.
 */
package app.trig;

import android.graphics.Color;

import app.chart.AxisProps;
import app.chart.AxisTickGenerator;
import app.chart.FunctionGraphProps;
import app.chart.LabelProps;
import app.chart.PointProps;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class TrigScreen implements SceneHost {
    /**
     * Shared converter between radians and board units, used by AngleValueMapper and for marker
     * placement.
     */
    public static final AngleConverter CONVERTER = new AngleConverter(null);

    /**
     * Degrees for the axis markers; addMarkers drops 0, -180 and 180 from these 17, leaving 14.
     */
    private static final List<Integer> ANGLE_STEPS = CollectionsKt.listOf(
            -180, -150, -135, -120, -90, -60, -45, -30, 0,
            30, 45, 60, 90, 120, 135, 150, 180
    );

    private final PlotModel chart;
    private final GeomSettings settings;
    /**
     * Filled side by side by addMarkers, one marker and one label per special angle, and kept so
     * the special-angles toggle can reach both.
     */
    private final List<Point> markers;
    private final List<Function0<String>> labels;
    private final Point cursor;
    private final AngleController dragger;

    private final Segment cursorLine;
    private final List<FunctionEntry> entries;

    /**
     * chart is assigned first because getBoard(), passed to the dragger, returns it; entries must
     * be built before buildScene attaches them.
     */
    public TrigScreen() {
        // The board's x axis spans [-2, 2] in units of π/2 radians.
        chart = new PlotModel(new Range(-2, 2), null, 2, null);
        settings = new TrigSettings();

        markers = new ArrayList<>();
        labels = new ArrayList<>();
        cursor = new Point();
        dragger = new AngleController(getBoard(), cursor);
        cursorLine = new Segment();

        Iterable<TrigFunction> allFunctions = TrigFunction.Companion.getAll();
        ArrayList<TrigFunction> functions =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allFunctions, 10));
        for (TrigFunction f : allFunctions) {
            // Each function keeps its name and color but takes board x through an
            // AngleValueMapper, so x = 1 is evaluated at π/2.
            functions.add(new TrigFunction(f.getName(), f.getColor(), new AngleValueMapper(f)));
        }
        ArrayList<FunctionEntry> functionEntries =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(functions, 10));
        for (TrigFunction f : functions) {
            functionEntries.add(new FunctionEntry(f));
        }
        entries = functionEntries;

        buildScene();
        applyDefaults();
    }

    public static final List<FunctionEntry> getEntries(TrigScreen screen) {
        return screen.entries;
    }

    public static final List<Function0<String>> getLabels(TrigScreen screen) {
        return screen.labels;
    }

    public static final List<Point> getMarkers(TrigScreen screen) {
        return screen.markers;
    }

    private void buildScene() {
        getBoard().setAxisProps(
                new AxisProps(true, true, 0, 0f, new AxisTickGenerator(true, 0, false, 0f, 14, null), 12, null),
                new AxisProps(true, true, 0, 0f, null, 28, null)
        );

        // Gray line through the cursor; updateReadouts sets its two ends.
        getBoard().addSegment(cursorLine, new SegmentProps(Color.GRAY, 0f, true, null, false, 26, null));

        for (FunctionEntry entry : entries) {
            entry.attach();
        }

        addMarkers();

        getBoard().addPoint(cursor,
                new PointProps(8, 0, null, false, 0f, 0, false, 0f, false, 510, null));
        getBoard().addLabel(
                new CursorLabelProvider(),
                new LabelProps(new CursorLabelOffsetMapper(), 0f, 0, 0f, false, 30, null)
        );

        // After each board update the cursor line and value points follow the cursor.
        getBoard().addUpdater(point -> {
            updateReadouts();
            return Unit.INSTANCE;
        });
    }

    private final class CursorLabelProvider extends Lambda<String> implements Function0<String> {
        CursorLabelProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            // Turns board units into degrees by halving and multiplying by 180, truncating toward
            // zero: x = 1 reads 90°, x = -0.5 reads -45°.
            return String.format("%d%c", (int) (cursor.getX() / 2 * 180), '°');
        }
    }

    private final class CursorLabelOffsetMapper extends Lambda implements Function2 {
        CursorLabelOffsetMapper() {
            super(2);
        }

        @Override
        public Object invoke(Object labelWidth, Object labelHeight) {
            return createPoint(((Number) labelWidth).floatValue(), ((Number) labelHeight).floatValue());
        }

        public final Point createPoint(float labelWidth, float labelHeight) {
            // The cursor's own label sits just above and to the right of it, ignoring both size
            // arguments.
            return new Point(cursor.getX() + 0.1f, 0.1f);
        }
    }

    private void addMarkers() {
        // Put nice markers for special angles on the x-axis.
        ArrayList<Integer> specialAngles = new ArrayList<>();
        // Skips 0 and ±180, so no marker sits at the origin or at the ±2 ends of the x range.
        for (Integer step : ANGLE_STEPS) {
            int value = step;
            if (value != 0 && Math.abs(value) != 180) {
                specialAngles.add(step);
            }
        }

        for (int degrees : specialAngles) {
            // Degrees go to radians and then to board units: 45° becomes π/4, which toUnits turns
            // into 0.5.
            float radians = Angle.Companion.toRadians(degrees);
            Point marker = new Point(CONVERTER.toUnits(radians), 0);
            // The lambda captures this iteration's degrees, so each label keeps its own angle.
            Function0<String> label = () -> formatAngle(degrees);

            // Both lists grow in step, so index i of markers and labels belongs to the same angle.
            markers.add(marker);
            labels.add(label);

            getBoard().addPoint(marker, new PointProps(
                    2f, Color.WHITE, null, true, 3.5f, Color.GRAY, false, 0f, false, 452, null));
            getBoard().addLabel(label, new LabelProps(
                    new LabelOffsetMapper(marker), 12f, Color.GRAY, -90f, false, 16, null));
        }
    }

    private String formatAngle(int degrees) {
        return degrees + "°";
    }

    /**
     * Pins the cursor to y = 0 so only its x counts, stretches the cursor line across the whole
     * view range at that x, then recomputes every entry's value point.
     */
    private void updateReadouts() {
        cursor.setY(0f);
        cursorLine.getEnd().set(cursor.getX(), getBoard().getViewRange().getMin());
        cursorLine.getStart().set(cursor.getX(), getBoard().getViewRange().getMax());
        for (FunctionEntry entry : entries) {
            entry.refreshPoint();
        }
    }

    /**
     * A bit of dimensional analysis.
     */
    public static final class AngleConverter {
        private AngleConverter() {
        }

        /**
         * Delegates to the private constructor and ignores its argument; CONVERTER passes null.
         */
        public AngleConverter(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * One board unit per π/2 radians: π gives 2 and -π/2 gives -1.
         */
        public float toUnits(float radians) {
            return radians / (float) Math.PI * 2;
        }

        /**
         * Inverse of toUnits: 2 units give π and 0.5 gives π/4.
         */
        public float toRadians(float units) {
            return units / 2 * (float) Math.PI;
        }
    }


    /**
     * Groups one function's graph, its value point at the cursor and its readout label, so a
     * toggle changes all three together.
     */
    final class FunctionEntry {
        private final TrigFunction function;
        private final Point point;
        private final Function0<String> label;

        public FunctionEntry(TrigFunction trigFunc) {
            function = trigFunc;
            point = new Point();
            // Shows the lowercased function name followed by the point's y to two decimals, so a y
            // of 0.866 appears as 0.87.
            label = () -> String.format("%s %.2f", function.getName().toLowerCase(Locale.US), point.getY());
        }

        public Point getPoint() {
            return point;
        }

        public TrigFunction getFunction() {
            return function;
        }

        /**
         * Called once per entry from buildScene; graph, point and label all take the function's
         * color.
         */
        public void attach() {
            ChartUtilsKt.addGraph(getBoard(), function, new FunctionGraphProps(false, function.getColor(), 0f, 5, null));
            getBoard().addPoint(point, new PointProps(0f, function.getColor(), null, true, 0f, 0, false, 0f, false, 501, null));
            getBoard().addLabel(label, new LabelProps(new TrigPointOffsetMapper(),
                    0f,
                    function.getColor(), 0f, false, 26, null));
        }

        private final class TrigPointOffsetMapper extends Lambda implements Function2 {
            TrigPointOffsetMapper() {
                super(2);
            }

            @Override
            public Object invoke(Object labelWidth, Object labelHeight) {
                return createOffsetPoint(((Number) labelWidth).floatValue(), ((Number) labelHeight).floatValue());
            }

            public final Point createOffsetPoint(float labelWidth, float labelHeight) {
                // The label sits 0.04 units right of and above the value point; both size
                // arguments are ignored.
                return new Point(point.getX() + 0.04f, point.getY() + 0.04f);
            }
        }

        public void setVisible(boolean visible) {
            ChartUtilsKt.setPointVisible(getBoard(), point, visible);
            ChartUtilsKt.setGraphVisible(getBoard(), function, visible);
            ChartUtilsKt.setLabelVisible(getBoard(), label, visible);
        }

        /**
         * The wrapped function already takes board units, so the cursor's x goes in unchanged. A
         * result that is infinite, NaN or outside the view range parks the point 10 units past the
         * maximum of both ranges; for example tan near x = 1 (90°) lands there.
         */
        public void refreshPoint() {
            float x = cursor.getX();
            float y = function.getValue().invoke(x);
            if (Float.isInfinite(y) || Float.isNaN(y) || !getBoard().getViewRange().contains(y)) {
                point.set(getBoard().getXRange().getMax() + 10f, getBoard().getViewRange().getMax() + 10f);
            } else {
                point.set(cursor.getX(), y);
            }
        }
    }


    /**
     * Sin, Cos and Special Angles start on while Tan and Cot start off; addItems lists the
     * special-angles toggle last.
     */
    final class TrigSettings extends GeomSettings {
        private final GeomSettingsItem.BoolItem specialAnglesToggle;
        private final GeomSettingsItem.BoolItem sinToggle;
        private final GeomSettingsItem.BoolItem cosToggle;
        private final GeomSettingsItem.BoolItem tanToggle;
        private final GeomSettingsItem.BoolItem cotToggle;

        public TrigSettings() {
            specialAnglesToggle = new GeomSettingsItem.BoolItem(
                    "Special Angles", true, new SpecialAnglesToggleHandler(TrigScreen.this));

            sinToggle = new GeomSettingsItem.BoolItem(
                    "Sin", true, new SinToggleHandler(TrigScreen.this));

            cosToggle = new GeomSettingsItem.BoolItem(
                    "Cos", true, new CosToggleHandler(TrigScreen.this));

            tanToggle = new GeomSettingsItem.BoolItem(
                    "Tan", false, new TanToggleHandler(TrigScreen.this));

            cotToggle = new GeomSettingsItem.BoolItem(
                    "Cot", false, new CotToggleHandler(TrigScreen.this));

            addItems(sinToggle, cosToggle, tanToggle, cotToggle, specialAnglesToggle);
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

    public void applyDefaults() {
        // 60° is π/3 radians, about 0.667 board units, which the cursor label reads as 60°.
        cursor.set(CONVERTER.toUnits(Angle.Companion.toRadians(60f)), 0f);
        // Asks the dragger to update after the cursor is placed.
        AngleController.update$default(dragger, 0, 0L, null, 7, null);
    }
}

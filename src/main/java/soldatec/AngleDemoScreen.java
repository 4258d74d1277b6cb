/*
 * Builds a demo plot of one draggable angle on a -5 to 5 range: its three points, its two arms and
 * an arc labelled with the current degree value, plus an optional label naming the angle's kind.
 * The private constructor wires the scene and then places the points through initPoints. Instances
 * come from FACTORY, which can also add the description label. Labels are lambdas that read the
 * angle when invoked rather than fixed strings, so they reflect wherever the points have been
 * moved.
 */
package soldatec;

import app.chart.AngleProps;
import app.chart.StyledTextProps;

import control.AngleController;

import geometry.Angle;
import geometry.FloatMathKt;
import geometry.Range;
import geometry.Segment;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.chart.plot.PlotModel;

import settings.GeomSettings;

import app.style.Style;

import app.theme.SceneHost;

public final class AngleDemoScreen implements SceneHost {
    /**
     * Only way to create screens from outside, since the no-argument constructor is private.
     */
    public static final AngleDemoScreenFactory FACTORY = new AngleDemoScreenFactory(null);

    private final PlotModel board;
    private final Angle angle;
    private final AngleController controller;

    /**
     * Board and angle must exist before the controller, which receives the board and the angle's
     * vertex; shapes are registered before initPoints sets coordinates and calls the controller's
     * update.
     */
    private AngleDemoScreen() {
        this.board = new PlotModel(new Range(-5, 5), null, 2, null);
        this.angle = new Angle();
        this.controller = new AngleController(getBoard(), this.angle.getVertex());
        PlotModel plotModel = getBoard();
        // The arc's label is an AngleText, recomputed from the angle each time it is invoked.
        plotModel.addAngle(this.angle, new AngleProps(0.0f, 0, 0.0f, 0.0f, new AngleText(), null, false, 0.0f, false, 0.0f, false, false, 4079, null));
        PlotModel.addSegment$default(plotModel, new Segment(this.angle.getVertex(), this.angle.getStart()), null, 2, null);
        PlotModel.addSegment$default(plotModel, new Segment(this.angle.getVertex(), this.angle.getEnd()), null, 2, null);
        PlotModel.addPoint$default(plotModel, this.angle.getStart(), null, 2, null);
        PlotModel.addPoint$default(plotModel, this.angle.getVertex(), null, 2, null);
        PlotModel.addPoint$default(plotModel, this.angle.getEnd(), null, 2, null);
        initPoints();
    }

    /**
     * Lets the factory reach the private constructor; the marker argument is ignored.
     */
    public AngleDemoScreen(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Static bridge so the factory can call the private instance method.
     */
    public static final void addDescriptionLabel(AngleDemoScreen screen) {
        screen.addDescriptionLabel();
    }

    @Override
    public PlotModel getBoard() {
        return this.board;
    }

    @Override
    public GeomSettings getPanel() {
        return SceneHost.DefaultImpls.createPanel(this);
    }

    public static final class AngleDemoScreenFactory {
        private AngleDemoScreenFactory() {
        }

        public AngleDemoScreenFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final AngleDemoScreen create() {
            return new AngleDemoScreen(null);
        }

        /**
         * Creates the screen and adds the description label anchored at (-4, -4).
         */
        public final AngleDemoScreen createWithDescription() {
            AngleDemoScreen screen = new AngleDemoScreen(null);
            AngleDemoScreen.addDescriptionLabel(screen);
            return screen;
        }
    }

    public final class AngleText extends Lambda<String> implements Function0<String> {
        AngleText() {
            super(0);
        }

        @Override
        public final String invoke() {
            // One decimal then the degree sign (char 176); for example, 47.25 degrees gives
            // "47.3°", with the decimal mark taken from the default locale.
            String format = String.format("%.1f%c", Arrays.copyOf(new Object[]{Float.valueOf(angle.degrees()), (char) 176}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            return format;
        }
    }

    public final class AngleDescriptionText extends Lambda<Style> implements Function0<Style> {
        AngleDescriptionText() {
            super(0);
        }

        @Override
        public final Style invoke() {
            // Result is "The angle is " followed by describeAngle's word in bold, such as "The
            // angle is obtuse".
            return new Style("The angle is ").append(AngleDemoScreen.getAngleDescription(AngleDemoScreen.this), Style.SpanFormat.Bold.INSTANCE);
        }
    }

    public static final Angle getAngle(AngleDemoScreen screen) {
        return screen.angle;
    }

    /**
     * Bridge that lets the inner label class call the private describeAngle.
     */
    public static final String getAngleDescription(AngleDemoScreen screen) {
        return screen.describeAngle();
    }

    private final void addDescriptionLabel() {
        getBoard().addStyledLabel(new AngleDescriptionText(), new StyledTextProps(DescriptionAnchor.INSTANCE, 16.0f, 0, false, 12, null));
    }

    /**
     * Each check passes 0.05 as compareFloats' third argument, and the checks run in order, so
     * each branch sees only values not caught earlier: below 90 acute, equal to 90 right, below
     * 180 obtuse, equal to 180 straight, anything else reflex.
     */
    private final String describeAngle() {
        float degrees = this.angle.degrees();
        if (FloatMathKt.compareFloats(degrees, 90.0f, 0.05f) < 0) {
            return "acute";
        }
        if (FloatMathKt.compareFloats(degrees, 90.0f, 0.05f) == 0) {
            return "right";
        }
        if (FloatMathKt.compareFloats(degrees, 180.0f, 0.05f) < 0) {
            return "obtuse";
        }
        return FloatMathKt.compareFloats(degrees, 180.0f, 0.05f) == 0 ? "straight" : "reflex";
    }

    /**
     * From the vertex (2, 1) the arms point along (-4, -3) and (0, -4); the geometric angle
     * between them is about 53.1 degrees (cosine 12/20 = 0.6).
     */
    public void initPoints() {
        this.angle.getStart().setNumbers(-2, -2);
        this.angle.getVertex().setNumbers(2, 1);
        this.angle.getEnd().setNumbers(2, -3);
        // Runs after all three coordinates are set, so the update sees the placed points.
        AngleController.update$default(this.controller, 0, 0L, null, 7, null);
    }
}

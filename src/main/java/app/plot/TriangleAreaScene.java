/*
 * Shows a triangle with the altitude from its first vertex, a right-angle mark at the foot, length
 * labels on each edge and on the altitude, and styled area and perimeter formulas. Vertex and foot
 * Points are shared between the triangle, the altitude segment and the angle, so moveAltitudeFoot
 * only has to copy a new foot into the altitude's end. Label texts are Function0 callbacks, so
 * they read the current lengths whenever the board asks for them. The board's updater runs
 * moveAltitudeFoot after each change.
 */
package app.plot;

import app.chart.AngleProps;
import app.chart.ArrowHeadGeometry;
import app.chart.LabelProps;
import app.chart.SegmentProps;
import app.chart.StyledTextProps;
import app.chart.plot.PlotModel;
import control.AngleController;
import app.fonts.TextFonts;
import settings.GeomSettings;
import app.style.Style;
import app.theme.SceneHost;

import geometry.Angle;
import geometry.Line;
import geometry.Point;
import geometry.PointOps;
import geometry.Range;
import geometry.Segment;
import geometry.Triangle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;

public final class TriangleAreaScene implements SceneHost {
    private final PlotModel view = new PlotModel(new Range(-20, 20), null, 2, null);
    private final Triangle triangle = new Triangle(new Point(), new Point(), new Point());
    /**
     * The altitude starts at vertex 0's own Point, so it follows that vertex without copying; only
     * its end is moved.
     */
    private final Segment altitude = new Segment(triangle.getVertices().get(0), new Point());

    /**
     * Field order matters here: view and triangle are initialised above, so getBoard() and vertex
     * 0 are ready when this controller is built.
     */
    private final AngleController dragger = new AngleController(this.getBoard(), triangle.getVertices().get(0));

    public TriangleAreaScene() {
        buildScene();
        placeInitialVertices();
    }

    private void buildScene() {
        PlotModel.addPolygon$default(getBoard(), triangle, null, 2, null);
        getBoard().addSegment(altitude, new SegmentProps().setDynamicLabels(true));
        // The right-angle mark is built from vertex 0, the altitude's end and vertex 1; sharing
        // the end Point keeps it on the moving foot.
        getBoard().addAngle(new Angle(triangle.getVertices().get(0), altitude.getEnd(), triangle.getVertices().get(1)),
                new AngleProps().setRightAngle(true));
        for (Point v : triangle.getVertices()) {
            PlotModel.addPoint$default(getBoard(), v, null, 2, null);
        }

        // i is final, so each anonymous callback captures its own edge index, 0, 1 or 2.
        for (final int i : new IntRange(0,2)) {
            getBoard().addLabel(new Function0<String>() {
                @Override
                public String invoke() {
                    return formatLength(triangle.edgeAt(i).getLength());
                }
            }, new LabelProps(new Function2<Float, Float, Point>() {
                    @Override
                    public Point invoke(Float width, Float height) {
                        return ArrowHeadGeometry.INSTANCE.polygonTip(triangle, i, width, height);
                    }
            }, 12F));
        }
        getBoard().addLabel(new Function0<String>() {
                                @Override public String invoke() {
                                    return formatLength(altitude.getLength());
                                }
                            }, new LabelProps(new Function2<Float, Float, Point>() {
                                @Override
                                public Point invoke(Float width, Float height) {
                                    return ArrowHeadGeometry.INSTANCE.segmentTip(altitude, width, height);
                                }
                           }, 12F));

        addAreaAndPerimeterLabels();
        getBoard().addUpdater(new Function1<Point, Unit>() {
            @Override public Unit invoke(Point point) {
                moveAltitudeFoot();
                return Unit.INSTANCE;
            }
        });
    }

    private void addAreaAndPerimeterLabels() {
        getBoard().addStyledLabel(new Function0<Style>() { @Override public Style invoke() {
            // Edge 1 serves as the base; both factors are rounded to one decimal before
            // multiplying, so the result agrees with the numbers shown in the formula.
            return new Style("Area = base*height/2" + " = "
                    + formatLength(triangle.edgeAt(1).getLength())+ "*" +
                    formatLength(altitude.getLength()) + "/2 = " + String.format("%.3f",
                    roundedLength(triangle.edgeAt(1).getLength())
                            * roundedLength(altitude.getLength())/2))
                    .withFont(TextFonts.heading("Area"));
        }}, new StyledTextProps().setPos(AreaLabelPosition.INSTANCE));
        getBoard().addStyledLabel(new Function0<Style>() { @Override public Style invoke() {
            // The sum adds rounded lengths: at the start, edges of about 31.305, 28 and 31.305
            // show 31.3+28.0+31.3 = 90.600, where the exact sum would print 90.610.
            return new Style("Perimeter = " + formatLength(triangle.edgeAt(0).getLength()) + "+"
                    + formatLength(triangle.edgeAt(1).getLength()) + "+" + formatLength(triangle.edgeAt(2).getLength())
                    + " = " + String.format("%.3f",roundedLength(triangle.edgeAt(0).getLength())
                    + roundedLength(triangle.edgeAt(1).getLength()) + roundedLength(triangle.edgeAt(2).getLength())))
                    .withFont(TextFonts.heading("Perimeter"));
        }}, new StyledTextProps().setPos(PerimeterLabelPosition.INSTANCE));
    }

    /**
     * Rounds to one decimal through an integer: 31.305 becomes 313.05, then 313, then 31.3.
     */
    private float roundedLength(float d) {
        return (float) (MathKt.roundToInt(d * 10) / 10.0);
    }

    private String formatLength(float x) {
        return String.format("%.1f", x);
    }

    private void moveAltitudeFoot() {
        Point A = triangle.getVertices().get(0);
        Point B = triangle.getVertices().get(1);
        Point C = triangle.getVertices().get(2);
        final Line BC = new Line(B,C);
        // foot of the altitude from A on line BC, or B when there is no intersection
        Line altitudeLine = new Line(A, PointOps.plus(A, BC.getNormal()));
        // Line(A, A plus BC's normal) is the perpendicular through A, and its intersection with BC
        // is the foot; at the start B(-14,-8), C(14,-8) and A(0,20) give foot (0,-8) and an
        // altitude of 28.0.
        Point foot = BC.intersect(altitudeLine);
        // copyFrom keeps the same end Point that the angle mark and the altitude label read.
        altitude.getEnd().copyFrom(foot != null ? foot : B);
    }

    @Override
    public PlotModel getBoard() {
        return view;
    }

    @Override
    public GeomSettings getPanel() {
        // The scene has no settings of its own, so the interface's default panel builder is used.
        return SceneHost.DefaultImpls.createPanel(this);
    }

    /**
     * Places A(0,20), B(-14,-8) and C(14,-8) inside the -20..20 view, then runs update on the
     * stored controller.
     */
    public void placeInitialVertices() {
        triangle.getVertices().get(0).setNumbers(0,20);
        triangle.getVertices().get(1).setNumbers(-14,-8);
        triangle.getVertices().get(2).setNumbers(14,-8);
        AngleController.update$default(dragger, 0, 0L, null, 7, null);
    }
}

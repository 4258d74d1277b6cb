package app.plot;

import app.chart.AngleProps;
import app.chart.ArrowHeadGeometry;
import app.chart.LabelProps;
import app.chart.StyledTextProps;
import app.chart.plot.PlotModel;
import app.style.Style;
import app.theme.SceneHost;

import control.AngleController;

import geometry.Angle;
import geometry.Point;
import geometry.PointOps;
import geometry.Range;
import geometry.Triangle;
import geometry.Vector;

import settings.GeomSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Right triangle with the right angle at vertex 0 (C); legs a = CB, b = CA, hypotenuse c = BA.
 * Dragging B or C turns A, dragging A turns B, so the angle at C stays right and the caption
 * shows a² + b² = c² for the current lengths.
 */
public final class PythagoreanInteraction implements SceneHost {
    private final PlotModel board = new PlotModel(new Range(-5, 5), null, 2, null);
    private final Triangle triangle = new Triangle(new Point(), new Point(), new Point());
    /**
     * The dragger drives vertex 1 (B).
     */
    private final AngleController dragger = new AngleController(board, triangle.getVertex(1));

    public PythagoreanInteraction() {
        PlotModel.addPolygon$default(board, triangle, null, 2, null);
        // Right-angle mark at C (the middle argument); nonReflex (mask bit 0x40 clear) keeps it inside.
        board.addAngle(new Angle(triangle.getVertex(1), triangle.getVertex(0), triangle.getVertex(2)),
                new AngleProps(0f, 0, 0f, 0f, null, null, true, 0f, false, 0f, false, false, 4031, null));
        // Edge i runs from vertex i to vertex i+1: edge 0 is a, edge 1 is c, edge 2 is b.
        final String[] names = {"a", "c", "b"};
        for (int i = 0; i < 3; i++) {
            // The loop index is copied into a final local so each anonymous class keeps its own
            // edge.
            final int index = i;
            board.addLabel(new Function0<String>() {
                @Override public String invoke() {
                    // The text is recomputed on every call, so the label follows a drag.
                    return names[index] + " = " + format(triangle.edgeAt(index).getLength());
                }
            }, new LabelProps(new Function2<Float, Float, Point>() {
                @Override public Point invoke(Float w, Float h) {
                    return ArrowHeadGeometry.INSTANCE.polygonTip(triangle, index, w, h);
                }
            }, 14f, 0, 0f, false, 28, null));
        }
        board.addStyledLabel(new Function0<Style>() {
            @Override public Style invoke() {
                return new Style(caption());
            }
        }, new StyledTextProps(new Function0<Point>() {
            @Override public Point invoke() {
                return new Point(-4.5f, -3.5f);
            }
        }, 16f, 0, false, 12, null));
        for (Point p : triangle.getVertices()) {
            PlotModel.addPoint$default(board, p, null, 2, null);
        }
        // This runs after each moved point and restores the right angle at C.
        board.addUpdater(new Function1<Point, Unit>() {
            @Override public Unit invoke(Point moved) {
                keepRightAngle(moved);
                return Unit.INSTANCE;
            }
        });
        // C(-3,-2), B(0,-2), A(-3,2): legs a = 3 and b = 4, hypotenuse 5.
        triangle.getVertex(0).set(-3f, -2f);
        triangle.getVertex(1).set(0f, -2f);
        triangle.getVertex(2).set(-3f, 2f);
        // In the Kotlin default mask, 7 leaves all three optional arguments at their defaults.
        AngleController.update$default(dragger, 0, 0L, null, 7, null);
    }

    /**
     * "a² + b² = c²: 3.0² + 4.0² = 9.0 + 16.0 = 25.0 = 5.0²", from the exact lengths, each figure
     * rounded to one decimal; the last one is the measured hypotenuse.
     */
    String caption() {
        // Edge 0 (C to B) is leg a, and edge 2 (A to C) is leg b.
        float a = triangle.edgeAt(0).getLength();
        float b = triangle.edgeAt(2).getLength();
        return "a\u00b2 + b\u00b2 = c\u00b2: " + format(a) + "\u00b2 + " + format(b) + "\u00b2 = " + format(a * a)
                + " + " + format(b * b) + " = " + format(a * a + b * b) + " = "
                + format(triangle.edgeAt(1).getLength()) + "\u00b2";
    }

    private static String format(float x) {
        // The default locale is used, so the decimal separator can be a comma.
        return String.format("%.1f", x);
    }

    /**
     * The turned leg keeps its length and stays on the side of the other leg it was on.
     */
    private void keepRightAngle(Point moved) {
        Point c = triangle.getVertex(0);
        Point b = triangle.getVertex(1);
        Point a = triangle.getVertex(2);
        Vector cb = new Vector(c, b);
        Vector ca = new Vector(c, a);
        // The sign of the cross product cb × ca says which side of CB the point A lies on, and a
        // result of zero counts as +1. With C(-3,-2), B(0,-2) and A(-3,2), cb = (3,0) and ca =
        // (0,4), so the cross product is 12 and quarter is +π/2.
        double quarter = (cb.getX() * ca.getY() - cb.getY() * ca.getX() >= 0 ? 1 : -1) * Math.PI / 2;
        // This is an identity comparison. Only dragging A itself moves B; any other moved point,
        // including C, moves A.
        if (moved == a) {
            // In the start triangle, turning ca = (0,4) by -π/2 gives (4,0). Scaled to |CB| = 3,
            // that puts B at (0,-2) again.
            b.copyFrom(PointOps.plus(c, ca.rotated(-quarter).withLength(c.distanceTo(b))));
        } else {
            // In the start triangle, turning cb = (3,0) by +π/2 gives (0,3). Scaled to |CA| = 4,
            // that puts A at (-3,2).
            a.copyFrom(PointOps.plus(c, cb.rotated(quarter).withLength(c.distanceTo(a))));
        }
    }

    @Override
    public PlotModel getBoard() {
        return board;
    }

    @Override
    public GeomSettings getPanel() {
        return SceneHost.DefaultImpls.createPanel(this);
    }
}

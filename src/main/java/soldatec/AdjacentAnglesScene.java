/*
 * Builds two crossing lines whose four ends are kept in opposite pairs through a shared origin
 * that the controller drags. Moving any point makes update reflect one point of each pair through
 * the origin and refit both lines, so the four angles at the origin stay vertical and
 * supplementary pairs. The first two angles share a label showing angle 0 in whole degrees, and
 * the other two show 180 minus that. The "Adjacent angle" switch, which starts off, controls the
 * last two angles through the toggle handler.
 */
package soldatec;

import app.chart.AngleProps;
import app.chart.plot.PlotModel;
import app.chart.plot.ShapesKt;
import app.theme.ColorPalette;
import app.theme.SceneHost;
import geometry.Angle;
import geometry.Line;
import geometry.Point;
import geometry.Range;
import geometry.Vector;
import control.AngleController;
import settings.GeomSettings;
import settings.GeomSettingsItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.List;

public final class AdjacentAnglesScene implements SceneHost {

    private final GeomSettings options = new ToggleOptions();
    private final PlotModel graph;
    private final Point bottomLeft;
    private final Point topRight;
    private final Point bottomRight;
    private final Point topLeft;
    private final Point origin;
    private final Line firstLine;
    private final Line secondLine;
    /**
     * Order is relied on elsewhere: indices 0 and 1 are the vertical pair that shows the angle,
     * and 2 and 3 are the pair that shows its supplement.
     */
    private final List<Angle> angles;
    private final AngleController controller;

    /**
     * The starting corners (±2,±2) are already symmetric about the origin, so no correction is
     * needed before the first move.
     */
    public AdjacentAnglesScene() {
        this.graph = new PlotModel(new Range(-5, 5), null, 2, null);
        this.bottomLeft = new Point(-2, -2);
        this.topRight = new Point(2, 2);
        this.bottomRight = new Point(2, -2);
        this.topLeft = new Point(-2, 2);
        this.origin = new Point(0, 0);
        this.firstLine = new Line();
        this.secondLine = new Line();
        this.angles = CollectionsKt.listOf(
            new Angle(bottomLeft, origin, bottomRight),
            new Angle(topRight, origin, topLeft),
            new Angle(bottomLeft, origin, topLeft),
            new Angle(topRight, origin, bottomRight)
        );
        // The controller drives the origin point.
        this.controller = new AngleController(getBoard(), origin);

        setupGraph();
        applyConstraints();
    }

    public static final List getAngles(AdjacentAnglesScene scene) {
        return scene.angles;
    }

    public static final void notifyPointMoved(AdjacentAnglesScene scene, Point point) {
        scene.update(point);
    }

    private final void setupGraph() {
        PlotModel.addLine$default(getBoard(), firstLine, null, 2, null);
        PlotModel.addLine$default(getBoard(), secondLine, null, 2, null);
        Function0<String> angleLabel = new Function0<String>() {
            @Override
            public final String invoke() {
                // The cast drops the fraction, so 63.7 becomes "63°".
                return String.format("%d%c", Arrays.copyOf(new Object[]{(int) angles.get(0).absoluteDegrees(), Character.valueOf('\u00b0')}, 2));
            }
        };
        Function0<String> supplementLabel = new Function0<String>() {
            @Override
            public final String invoke() {
                // Subtracts the truncated value, so 63.7 gives "117°" and the two labels always
                // add up to 180.
                return String.format("%d%c", Arrays.copyOf(new Object[]{180 - (int) angles.get(0).absoluteDegrees(), Character.valueOf('\u00b0')}, 2));
            }
        };
        // both vertical angles share one props object, as do both supplementary angles
        AngleProps angleProps = new AngleProps(
            30f,
            0,
            0f,
            0f,
            angleLabel,
            null,
            true,
            18f,
            false,
            0.5f,
            false,
            false,
            3374,
            null
        );
        getBoard().addAngle(angles.get(0), angleProps);
        getBoard().addAngle(angles.get(1), angleProps);
        AngleProps supplementProps = new AngleProps(
            0f,
            ColorPalette.INSTANCE.getOrange(),
            0f,
            0f,
            supplementLabel,
            null,
            true,
            0f,
            false,
            0.5f,
            false,
            false,
            3501,
            null
        );
        getBoard().addAngle(angles.get(2), supplementProps);
        getBoard().addAngle(angles.get(3), supplementProps);

        ShapesKt.addPoints(getBoard(), bottomLeft, topRight, bottomRight, topLeft, origin);
        // The forwarder sends each moved point back to update through the static hook.
        getBoard().addUpdater(new PointMovedForwarder(this));
    }

    private void update(Point point) {
        // The check is by identity, so only this exact Point object counts as the moved one.
        if (bottomLeft == point) {
            // Reflects bottomLeft through the origin, which gives 2·origin − bottomLeft: with the
            // origin at (0,0), (-3,-1) yields (3,1).
            topRight.copyFrom(Vector.toPoint$default(new Vector(bottomLeft, origin), origin, false, 2, null));
        } else {
            // Used for every other point, including the origin itself, so dragging the origin
            // keeps topRight and moves bottomLeft.
            bottomLeft.copyFrom(Vector.toPoint$default(new Vector(topRight, origin), origin, false, 2, null));
        }
        // The line is refit only after both of its points are final.
        firstLine.setThroughPoints(bottomLeft, topRight);
        if (bottomRight == point) {
            topLeft.copyFrom(Vector.toPoint$default(new Vector(bottomRight, origin), origin, false, 2, null));
        } else {
            // The second pair follows the same rule: topLeft wins unless bottomRight is the point
            // that moved.
            bottomRight.copyFrom(Vector.toPoint$default(new Vector(topLeft, origin), origin, false, 2, null));
        }
        secondLine.setThroughPoints(bottomRight, topLeft);
    }

    @Override
    public PlotModel getBoard() {
        return graph;
    }

    @Override
    public GeomSettings getPanel() {
        return options;
    }

    public void applyConstraints() {
        // Refreshes the controller that drives the origin; the constructor calls it last, after
        // the board is built.
        AngleController.update$default(controller, 0, 0L, null, 7, null);
    }

    final class ToggleOptions extends GeomSettings {

        /**
         * Starts off and controls only the supplementary pair.
         */
        private final GeomSettingsItem.BoolItem angleToggle = new GeomSettingsItem.BoolItem("Adjacent angle", false, new ToggleHandler(AdjacentAnglesScene.this));

        public ToggleOptions() {
            addItems(angleToggle);
        }
    }
}

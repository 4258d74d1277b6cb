/*
 * Gives a fixed point, (-19.5, -18), below the area formula's spot, where the triangle area scene
 * places its perimeter formula; one shared INSTANCE is used.
 */
package app.plot;

import geometry.Point;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PerimeterLabelPosition extends Lambda<Point> implements Function0<Point> {
    public static final PerimeterLabelPosition INSTANCE = new PerimeterLabelPosition();

    PerimeterLabelPosition() {
        super(0);
    }

    @Override
    public final Point invoke() {
        return new Point(Double.valueOf(-19.5d), -18);
    }
}

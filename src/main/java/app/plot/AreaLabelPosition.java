/*
 * Gives a fixed point, (-19.5, -14), where the triangle area scene places its area formula; one
 * shared INSTANCE is passed to that label's props.
 */
package app.plot;

import geometry.Point;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AreaLabelPosition extends Lambda<Point> implements Function0<Point> {
    public static final AreaLabelPosition INSTANCE = new AreaLabelPosition();

    AreaLabelPosition() {
        super(0);
    }

    @Override
    public final Point invoke() {
        return new Point(Double.valueOf(-19.5d), -14);
    }
}

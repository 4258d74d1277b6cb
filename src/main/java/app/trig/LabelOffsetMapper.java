package app.trig;

import geometry.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Positions a marker's label below its point, using the radii passed in at draw time.
 */
final class LabelOffsetMapper
        extends Lambda
        implements Function2 {

    final Point point;

    LabelOffsetMapper(Point point) {
        super(2);
        this.point = point;
    }

    @Override
    public Object invoke(Object objectRadius, Object pointRadius) {
        return offsetPoint(
                ((Number) objectRadius).floatValue(),
                ((Number) pointRadius).floatValue()
        );
    }

    public final Point offsetPoint(float objectRadius, float pointRadius) {
        // Shifts right by half the point radius and down by the object radius plus 0.1.
        return new Point(point.getX() + pointRadius / 2, point.getY() - objectRadius - 0.1f);
    }

}

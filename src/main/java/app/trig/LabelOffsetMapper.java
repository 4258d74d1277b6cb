package app.trig;

import geometry.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Positions a marker's label below its point, using the label size passed in at draw time.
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
    public Object invoke(Object labelWidth, Object labelHeight) {
        return offsetPoint(
                ((Number) labelWidth).floatValue(),
                ((Number) labelHeight).floatValue()
        );
    }

    public final Point offsetPoint(float labelWidth, float labelHeight) {
        // Shifts right by half the label height and down by the label width plus 0.1.
        return new Point(point.getX() + labelHeight / 2, point.getY() - labelWidth - 0.1f);
    }

}

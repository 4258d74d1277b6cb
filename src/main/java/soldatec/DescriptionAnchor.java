/*
 * Fixed anchor (-4, -4) for the description label; each call builds a new Point rather than
 * sharing one.
 */
package soldatec;

import geometry.Point;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DescriptionAnchor extends Lambda<Point> implements Function0<Point> {
    public static final DescriptionAnchor INSTANCE = new DescriptionAnchor();

    DescriptionAnchor() {
        super(0);
    }

    @Override
    public final Point invoke() {
        return new Point(-4, -4);
    }
}

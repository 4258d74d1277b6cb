package geometry;

import kotlin.jvm.internal.Intrinsics;

/** Point + Vector as a new Point; the inputs are not changed. */
public final class PointOps {
    private PointOps() {
    }

    public static final Point plus(Point p, Vector v) {
        Intrinsics.checkNotNullParameter(p, "<this>");
        Intrinsics.checkNotNullParameter(v, "v");
        // reversed=false, so the result is p + v in a fresh Point.
        return v.toPoint(p, false);
    }
}

package geometry;

import kotlin.jvm.internal.Intrinsics;

public final class GeometryKt {
    private GeometryKt() {
    }

    /** p + v as a new Point, e.g. a second point on the line through p along v. */
    public static final Point perpendicularAt(Vector v, Point p) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return v.toPoint(p, false);
    }
}

package geometry;

import kotlin.jvm.internal.Intrinsics;

/** Ray from start through a second point; both live. */
public final class Ray {
    /**
     * Package-private so Rectangle can read the live points directly.
     */
    final Point start;
    final Point through;

    public Ray(Point start, Point through) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(through, "through");
        this.start = start;
        this.through = through;
    }
}

package geometry;

import java.util.Arrays;

/** Quadrilateral on four live vertices; indices wrap modulo 4. */
public final class Quadrilateral extends Polygon {
    public Quadrilateral() {
        // Arrays.asList is fixed size: vertices may be replaced with set but never added or
        // removed.
        super(Arrays.asList(new Point(), new Point(), new Point(), new Point()));
    }

    public final Angle angleAt(int i) { return angle(i); }

    public final Segment edgeAt(int i) { return edge(i); }
}

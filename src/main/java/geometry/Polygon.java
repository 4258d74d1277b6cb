package geometry;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Ordered list of live vertices. */
public class Polygon {
    private final List<Point> vertices;

    public Polygon() {
        this(new ArrayList<>());
    }

    public Polygon(List<Point> vertices) {
        Intrinsics.checkNotNullParameter(vertices, "vertices");
        // The list is kept, not copied; changes to it change the polygon.
        this.vertices = vertices;
    }

    public final List<Point> getVertices() { return vertices; }

    /** Vertex i, the index taken modulo the vertex count. */
    final Point at(int i) {
        // An empty list throws ArithmeticException from floorMod by zero.
        return vertices.get(Math.floorMod(i, vertices.size()));
    }

    /** Edge (v[i], v[i+1]) on the live vertices. */
    final Segment edge(int i) {
        return new Segment(at(i), at(i + 1));
    }

    /** Interior angle at v[i] between its neighbours; positive for CCW vertex order. */
    final Angle angle(int i) {
        // Start is the next vertex and end the previous one, so a CCW vertex order gives positive
        // angles.
        return new Angle(at(i + 1), at(i), at(i - 1));
    }
}

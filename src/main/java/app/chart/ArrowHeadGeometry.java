package app.chart;

import geometry.Point;
import geometry.Polygon;
import geometry.Segment;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label anchors (see LabelProps) that centre a label of size (labelW, labelH), in data units,
 * just outside the middle of a segment or of a polygon's edge.
 */
public final class ArrowHeadGeometry {
    public static final ArrowHeadGeometry INSTANCE = new ArrowHeadGeometry();

    private ArrowHeadGeometry() {
    }

    /**
     * Beside the middle of the segment, on the left of the direction from start to end.
     */
    public final Point segmentTip(Segment segment, float labelW, float labelH) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        Point a = segment.getStart();
        Point b = segment.getEnd();
        float midX = (a.getX() + b.getX()) / 2;
        float midY = (a.getY() + b.getY()) / 2;
        // The toward point is the midpoint plus (-dy, dx), which is the segment vector turned a
        // quarter turn.
        return place(midX, midY, midX - (b.getY() - a.getY()), midY + (b.getX() - a.getX()), labelW, labelH);
    }

    /**
     * Beside the middle of the edge from vertex edgeIndex to the next vertex, on the side away
     * from the polygon's centroid.
     */
    public final Point polygonTip(Polygon polygon, int edgeIndex, float labelW, float labelH) {
        Intrinsics.checkNotNullParameter(polygon, "polygon");
        List<Point> vertices = polygon.getVertices();
        // Indices wrap modulo the vertex count, so the last edge joins the last vertex to the
        // first. An empty vertex list throws ArithmeticException here.
        Point a = vertices.get(edgeIndex % vertices.size());
        Point b = vertices.get((edgeIndex + 1) % vertices.size());
        float cx = 0.0f;
        float cy = 0.0f;
        for (Point p : vertices) {
            cx += p.getX() / vertices.size();
            cy += p.getY() / vertices.size();
        }
        float midX = (a.getX() + b.getX()) / 2;
        float midY = (a.getY() + b.getY()) / 2;
        float nx = -(b.getY() - a.getY());
        float ny = b.getX() - a.getX();
        // If the normal points toward the centroid it is flipped, which keeps the label outside
        // the polygon.
        if (nx * (midX - cx) + ny * (midY - cy) < 0.0f) {
            nx = -nx;
            ny = -ny;
        }
        return place(midX, midY, midX + nx, midY + ny, labelW, labelH);
    }

    // Moves from (x, y) toward (towardX, towardY) by half the label diagonal plus a quarter of its
    // height as a gap, then back by half the label size, giving the baseline-left of a label
    // centred there.
    private static Point place(float x, float y, float towardX, float towardY, float labelW, float labelH) {
        float dx = towardX - x;
        float dy = towardY - y;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        // For a 4 x 3 label, half the diagonal is 2.5 and the gap adds 0.75, putting the label
        // centre 3.25 units from the midpoint.
        float distance = (float) Math.sqrt(labelW * labelW + labelH * labelH) / 2 + labelH / 4;
        // When the endpoints coincide, scale is 0 and the label is centred on the point itself.
        float scale = length > 0.0f ? distance / length : 0.0f;
        return new Point(x + dx * scale - labelW / 2, y + dy * scale - labelH / 2);
    }
}

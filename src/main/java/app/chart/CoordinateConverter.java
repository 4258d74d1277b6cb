/*
 * Maps between data coordinates and screen pixels for a chart of fixed width and height. The X
 * range is given, and the constructor derives the Y range to match the screen's aspect ratio
 * unless the constraint is bounded on both sides. Point conversion is the base: circles, arcs,
 * sectors, segments, polylines and angles are converted through their points, with radii scaled by
 * the X scale and angles negated to follow the flipped Y axis. Lines and rays are first clipped to
 * the data rectangle, so an unbounded shape becomes a finite segment. The screen* and
 * *LengthToData methods invert the mapping.
 */
package app.chart;

import geometry.Angle;
import geometry.Arc;
import geometry.Circle;
import geometry.FloatMathKt;
import geometry.Line;
import geometry.Point;
import geometry.Polygon;
import geometry.Range;
import geometry.Ray;
import geometry.Rectangle;
import geometry.Sector;
import geometry.Segment;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Converts between the screen coordinates and the chart's data coordinates.
 */
public final class CoordinateConverter {
    private final float height;
    private final Range xRange;
    private final Range yRange;
    private final float width;

    /**
     * @return The screen height.
     */
    public final float getHeight() {
        return this.height;
    }

    /**
     * @return The screen width.
     */
    public final float getWidth() {
        return this.width;
    }

    /**
     * @return Range of the X axis.
     */
    public final Range getXRange() {
        return this.xRange;
    }

    /**
     * @return Range of the Y axis.
     */
    public final Range getYRange() {
        return this.yRange;
    }

    /**
     * The Y range is derived from the X range so that both axes keep the screen's aspect ratio.
     */
    public CoordinateConverter(final float width, final float height, final Range xRange, final Range yRangeConstraint) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xRange, "xRange");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yRangeConstraint, "yRangeConstraint");
        this.width = width;
        this.height = height;
        this.xRange = xRange;
        // yLength is the data height that gives equal units on both axes. Example: width 1000, height
        // 500 and an x length of 20 give 50 px per unit, so yLength is 10.
        final float yLength = height / (width / this.xRange.length());
        // A bounded-on-both-sides constraint is copied unchanged and may break the aspect ratio. A
        // constraint open on one side is extended from its fixed end by yLength.
        if (!yRangeConstraint.isUnbounded()) {
            final Range yRange = new Range(yRangeConstraint);
            // Example with yLength 10: a constraint with min 2 and no upper bound becomes 2 to 12,
            // and one with max 3 and no lower bound becomes -7 to 3.
            if (yRange.isUnboundedAbove()) {
                yRange.setMax(yRange.getMin() + yLength);
            }
            else if (yRange.isUnboundedBelow()) {
                yRange.setMin(yRange.getMax() - yLength);
            }
            this.yRange = yRange;
        }
        else {
            // With no constraint, the y range is centred on zero: yLength = 10 gives -5 to 5.
            this.yRange = new Range(-yLength / 2, yLength / 2);
        }
    }

    public final float dataXLengthToScreen(final float length) {
        // Scales a data length by pixels per X unit with no offset: width 1000 over an X length of
        // 20 turns 4 units into 200 px. Circle radii use this X scale only.
        return length * this.width / this.xRange.length();
    }

    public final float dataXToScreen(final float x) {
        // Shifts by the range minimum, then scales. Example: width 1000 and an X range of -10 to
        // 10 map x = 0 to 50 * 10 = 500.
        return this.width / this.xRange.length() * (x - this.xRange.getMin());
    }

    /**
     * Y axis of the screen coordinates is reversed.
     */
    public final float dataYToScreen(final float y) {
        // Measures down from the top of the range. Example: height 500 and a Y range of -5 to 5
        // send y = 5 to 0 and y = -5 to 500.
        return this.height / this.yRange.length() * (this.yRange.getMax() - y);
    }

    public final Angle convertAngle(final Angle angle, final boolean nonReflex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(angle, "angle");
        // Converting each point on its own mirrors the figure, because the Y axis is reversed, so
        // the raw result may cover the opposite side of the vertex.
        Angle converted = new Angle(this.convertPoint(angle.getStart()), this.convertPoint(angle.getVertex()), this.convertPoint(angle.getEnd()));
        // With nonReflex set, a converted angle whose normalizedAngle is at least pi has its start
        // and end swapped, which reverses the side of the vertex it covers.
        if (nonReflex && converted.normalizedAngle() >= Math.PI) {
            converted = new Angle(converted.getEnd(), converted.getVertex(), converted.getStart());
        }
        // Without nonReflex, the converted angle must match the original's normalizedAngle within
        // floatsEqual's default tolerance; if it does not, the version with start and end swapped
        // is returned.
        if (!nonReflex) {
            if (!FloatMathKt.floatsEqual$default(converted.normalizedAngle(), angle.normalizedAngle(), 0.0f, 4, null)) {
                return new Angle(converted.getEnd(), converted.getVertex(), converted.getStart());
            }
        }
        return converted;
    }

    public final Arc convertArc(final Arc arc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arc, "arc");
        // Negating the start and sweep angles mirrors the arc across the horizontal axis to match
        // the reversed screen Y; the radius uses the X scale.
        return new Arc(this.convertCircle(arc.getCircle()), -arc.getStartAngle(), -arc.getSweepAngle());
    }

    public final Circle convertCircle(final Circle circle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(circle, "circle");
        return new Circle(this.convertPoint(circle.getCenter()), this.dataXLengthToScreen(circle.getRadius()));
    }

    public final Point convertPoint(final Point point) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(point, "p");
        return new Point(this.dataXToScreen(point.getX()), this.dataYToScreen(point.getY()));
    }

    public final Polygon convertPolyline(final Polygon polygon) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(polygon, "p");
        final Iterable vertices = polygon.getVertices();
        // Reserves room for the vertex count when the vertices form a Collection, and for 10
        // otherwise, then converts each vertex in order.
        final Collection<Point> collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(vertices, 10));
        final Iterator iterator = vertices.iterator();
        while (iterator.hasNext()) {
            collection.add(this.convertPoint((Point)iterator.next()));
        }
        return new Polygon((List<Point>)collection);
    }

    public final Sector convertSector(final Sector sector) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sector, "sector");
        // Same mirroring as convertArc: negated start and sweep, radius on the X scale.
        return new Sector(this.convertCircle(sector.getCircle()), -sector.getStartAngle(), -sector.getSweepAngle());
    }

    public final Segment convertLine(final Line line) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(line, "line");
        final Rectangle rectangle = new Rectangle(this.xRange, this.yRange);
        // Clips the infinite line to the rectangle spanned by both data ranges before conversion,
        // so only the part inside the chart becomes a screen segment.
        Segment clipped = rectangle.intersectLine(line);
        if (clipped == null) {
            // When the line misses the rectangle, a zero-length segment at the rectangle's left
            // and top corner is used, so callers always get a Segment and never null.
            clipped = new Segment(new Point(rectangle.getLeft(), rectangle.getTop()), new Point(rectangle.getLeft(), rectangle.getTop()));
        }
        return this.convertSegment(clipped);
    }

    public final Segment convertRay(final Ray ray) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ray, "ray");
        final Rectangle rectangle = new Rectangle(this.xRange, this.yRange);
        // Same clipping as convertLine, but starting at the ray's origin; a miss again yields a
        // zero-length segment at the left and top corner.
        Segment clipped = rectangle.intersectRay(ray);
        if (clipped == null) {
            clipped = new Segment(new Point(rectangle.getLeft(), rectangle.getTop()), new Point(rectangle.getLeft(), rectangle.getTop()));
        }
        return this.convertSegment(clipped);
    }

    public final Segment convertSegment(final Segment segment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(segment, "s");
        return new Segment(this.convertPoint(segment.getStart()), this.convertPoint(segment.getEnd()));
    }

    public final float screenXToData(final float x) {
        // Inverse of dataXToScreen. Example: width 1000 and an X range of -10 to 10 turn pixel 500
        // into 20 / 1000 * 500 - 10 = 0.
        return this.xRange.length() / this.width * x + this.xRange.getMin();
    }

    /**
     * Y axis of the screen coordinates is reversed.
     */
    public final float screenYToData(final float y) {
        // Pixel 0 maps to the range maximum. Example: height 500 and a Y range of -5 to 5 turn
        // pixel 250 into 5 - 10 / 500 * 250 = 0.
        return this.yRange.getMax() - this.yRange.length() / this.height * y;
    }

    public final Point screenToData(final Point point) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(point, "screen");
        return new Point(this.screenXToData(point.getX()), this.screenYToData(point.getY()));
    }

    public final float yLengthToData(final float length) {
        // Converts a pixel length to data units with no offset or flip: 50 px on a 500 px height
        // with a Y length of 10 is 1 unit.
        return length / this.height * this.yRange.length();
    }

    public final float xLengthToData(final float length) {
        // Same as yLengthToData for X: 50 px on a 1000 px width with an X length of 20 is 1 unit.
        return length / this.width * this.xRange.length();
    }
}

/*
 * Writes a screen-space segment into a path builder, then adds tick marks across it according to
 * the props' decoration. draw clears the builder first, so the same builder can be redrawn any
 * number of times. drawTicks places each tick relative to the segment's midpoint.
 */
package app.chart;

import geometry.PathBuilder;
import geometry.Point;
import geometry.PointOps;
import geometry.Segment;
import geometry.Vector;

public final class TickMarkDrawer {
    public static final TickMarkDrawer INSTANCE;

    private TickMarkDrawer() {
        super();
    }

    private final void drawTicks(final PathBuilder pathBuilder, final Segment segment, final SliderDecoration.TickDecoration tickDecoration) {
        final Vector direction = new Vector(segment.getStart(), segment.getEnd());
        // The normal is perpendicular to the segment and has the tick height as its length. Each
        // tick runs from +normal to -normal, so its full length is twice the tick height.
        final Vector normal = direction.perpendicular().withLength(tickDecoration.getTickHeightPx());
        final float halfLength = segment.getLength() / 2;
        for (final Number value : tickDecoration.getTickPositions()) {
            // Positions count from the midpoint. Example: on a 100 px segment, position -20 lands
            // 30 px from the start, 0 lands at 50 px and 20 at 70 px.
            final Point center = PointOps.plus(segment.getStart(), direction.withLength(value.floatValue() + halfLength));
            pathBuilder.moveTo(center.getX() + normal.getX(), center.getY() + normal.getY());
            pathBuilder.lineTo(center.getX() - normal.getX(), center.getY() - normal.getY());
        }
    }

    public final void draw(final PathBuilder pathBuilder, final Segment segment, final SegmentProps segmentProps) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pathBuilder, "path");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(segment, "segment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(segmentProps, "props");
        // Clearing first drops the previous line and ticks, so repeated updates do not stack
        // paths.
        pathBuilder.clear();
        pathBuilder.moveToPoint(segment.getStart());
        pathBuilder.lineToPoint(segment.getEnd());
        final SliderDecoration decoration = segmentProps.getDecoration();
        if (decoration instanceof SliderDecoration.NoDecoration) {
            return;
        }
        if (decoration instanceof SliderDecoration.TickDecoration) {
            this.drawTicks(pathBuilder, segment, (SliderDecoration.TickDecoration) segmentProps.getDecoration());
            return;
        }
        // Any other decoration kind throws NoWhenBranchMatchedException after the line has already
        // been written to the builder.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    static {
        // The single shared instance, created once when the class loads.
        INSTANCE = new TickMarkDrawer();
    }
}

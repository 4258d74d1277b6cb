/*
 * Replays a PathBuilder's segment list onto an android.graphics.Path. appendPath adds to what the
 * Path already holds, while setPath clears it first, and the renderers use setPath to refill one
 * reused Path on each draw. Both return the Path they were given, so the result can go straight
 * into drawPath.
 */
package chart.render;

import android.graphics.Path;
import android.graphics.RectF;

import geometry.PathBuilder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class PathKt {
    public static final Path appendPath(Path androidPath, PathBuilder path) {
        Intrinsics.checkNotNullParameter(androidPath, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        // Segments apply in list order. MoveTo, LineTo and ClosePath map one to one, and any type
        // other than these and ArcTo throws NoWhenBranchMatchedException.
        Iterator iterator = path.getSegments().iterator();

        while (iterator.hasNext()) {
            PathBuilder.Segment segment = (PathBuilder.Segment)iterator.next();

            if (segment instanceof PathBuilder.Segment.MoveTo) {
                androidPath.moveTo(((PathBuilder.Segment.MoveTo)segment).getX(),
                        ((PathBuilder.Segment.MoveTo)segment).getY());
            } else if (segment instanceof PathBuilder.Segment.LineTo) {
                androidPath.lineTo(((PathBuilder.Segment.LineTo)segment).getX(),
                        ((PathBuilder.Segment.LineTo)segment).getY());
            } else if (segment instanceof PathBuilder.Segment.ClosePath) {
                androidPath.close();
            } else {
                if (!(segment instanceof PathBuilder.Segment.ArcTo)) {
                    throw new NoWhenBranchMatchedException();
                }

                PathBuilder.Segment.ArcTo arcTo = (PathBuilder.Segment.ArcTo)segment;
                RectF oval = new RectF(arcTo.getLeft(), arcTo.getTop(),
                        arcTo.getRight(), arcTo.getBottom());
                // This arcTo overload does not force a move, so if the path has a current point, a
                // straight line joins it to the arc's start.
                androidPath.arcTo(oval, arcTo.getStartAngle(), arcTo.getSweepAngle());
            }
        }

        return androidPath;
    }

    public static final Path setPath(Path androidPath, PathBuilder path) {
        Intrinsics.checkNotNullParameter(androidPath, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        // Without the reset, segments from the previous draw would stay in the Path and be drawn
        // again.
        androidPath.reset();
        return appendPath(androidPath, path);
    }
}

/*
 * Holds a stroke-style Paint and a reusable Path for clipped-path elements. draw null-checks its
 * arguments, copies the element's path into the shared Path, then reads the element's graph
 * properties.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;
import app.chart.ClippedPathElement;

public final class GraphRenderer {

    private final Paint paint;
    private final Path path;

    public GraphRenderer() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
        this.path = new Path();
    }

    public final void draw(Canvas canvas, ClippedPathElement model) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(model, "graphModel");
        // Loads the element's path into the shared path before the graph properties are read.
        PathKt.setPath(this.path, model.getPath());
        model.getGraphProps();
        throw null;
    }
}

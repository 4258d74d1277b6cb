/*
 * Turns a function-graph element's geometry into an Android Path and strokes it in the props'
 * color, with the width converted from dp to pixels.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import app.chart.plot.DimensionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.chart.FunctionGraphElement;

/**
 * Strokes a function graph's geometry, reusing one Path and Paint for every draw.
 */
public final class PathRenderer {

    private final Paint paint;
    private final Path path;

    public PathRenderer() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
        this.path = new Path();
    }

    public final void draw(Canvas canvas, FunctionGraphElement model) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(model, "graphModel");

        // setPath fills the shared Path from the geometry, and the Path it returns is the one
        // stroked below.
        Path p = PathKt.setPath(this.path, model.getGeometry());
        Paint paint = this.paint;
        paint.setColor(model.getProps().getColor());
        paint.setStrokeWidth(DimensionsKt.dpToPx(model.getProps().getStrokeWidth()));

        canvas.drawPath(p, paint);
    }
}

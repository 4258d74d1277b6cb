/*
 * Holds a fill-style Paint and a reusable Path for area (path) elements. draw null-checks its
 * arguments, then copies the element's geometry into the shared path before it reads the element's
 * path properties.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;
import app.chart.PathElement;

public final class AreaRenderer {

    private final Paint paint;
    private final Path path;

    public AreaRenderer() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        this.path = new Path();
    }

    public final void draw(Canvas canvas, PathElement model) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(model, "model");

        PathKt.setPath(this.path, model.getPath());
        model.getPathProps();
        throw null;
    }
}

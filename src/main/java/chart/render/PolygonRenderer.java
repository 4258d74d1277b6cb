/*
 * Fills and outlines a PolylineView's vertices as a closed polygon. The shared Path is rebuilt
 * from the vertices on each call, then drawn twice with the same Paint: the fill color first, then
 * the stroke color and width on top.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.PolylineView;
import app.chart.plot.DimensionsKt;
import geometry.Point;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class PolygonRenderer {
    private final Paint paint;
    private final Path path;

    public final void drawPolygon(Canvas canvas, PolylineView polygonModel) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(polygonModel, "polygonModel");
        this.path.reset();
        int index = 0;
        Iterator iterator = polygonModel.getPath().getVertices().iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // The first vertex starts the figure and each later one adds a straight edge; close
            // then adds the edge back to the first vertex.
            int pointIndex = index++;

            Point point = (Point)item;
            if (pointIndex == 0) {
                this.path.moveTo(point.getX(), point.getY());
            } else {
                this.path.lineTo(point.getX(), point.getY());
            }
        }

        this.path.close();
        Paint paint = this.paint;
        paint.setColor(polygonModel.getProps().getFillColor());
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(this.path, paint);
        // Stroke width is set only for the second pass because FILL ignores it. Drawing the
        // outline after the fill keeps the fill from covering it.
        paint.setColor(polygonModel.getProps().getStrokeColor());
        paint.setStrokeWidth(
                DimensionsKt.dpToPx(polygonModel.getProps().getStrokeWidth()));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(this.path, this.paint);
    }

    public PolygonRenderer() {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }
}

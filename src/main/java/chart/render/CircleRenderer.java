/*
 * Draws a circle element in screen coordinates: first a fill in the props' fill color, then an
 * outline in the stroke color, with the stroke width converted from dp to pixels.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.plot.DimensionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.chart.CircleElement;

public final class CircleRenderer {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final void draw(Canvas canvas, CircleElement model) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(model, "model");
        float radius = model.getScreenCircle().getRadius();
        float cx = model.getScreenCircle().getCenter().getX();
        float cy = model.getScreenCircle().getCenter().getY();
        Paint fillPaint = this.paint;
        fillPaint.setColor(model.getProps().getFillColor());
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        // This is the same Paint object used for the fill. Its color, style and width must be
        // changed only after the fill has been drawn, or the fill would use the stroke settings.
        Paint strokePaint = this.paint;
        strokePaint.setColor(model.getProps().getStrokeColor());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DimensionsKt.dpToPx(model.getProps().getStrokeWidth()));
        canvas.drawCircle(cx, cy, radius, strokePaint);
    }
}

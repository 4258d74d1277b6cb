/*
 * Draws a PointElement at its last screen point: an optional halo circle, the filled point, then
 * its name as a text label placed beside it. One paint serves both circles, and a separate 15sp
 * text paint with a reused bounds Rect serves the label.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import app.chart.PointElement;
import app.chart.plot.DimensionsKt;
import geometry.Point;
import geometry.PointOps;
import geometry.Vector;
import kotlin.jvm.internal.Intrinsics;

public final class PointRenderer {
    private Paint pointPaint;
    private Paint textPaint;
    private Rect textBounds;

    private final void drawLabel(Canvas canvas, PointElement pointModel) {
        String text = pointModel.getProps().getName();
        float size = DimensionsKt.dpToPx(pointModel.getProps().getRadius());
        Point center = pointModel.getLastScreenPoint();
        // textBounds is relative to the baseline origin. For bounds 40 by 30 px, the half diagonal
        // below is sqrt(20² + 15²) = 25, the radius of a circle that encloses the text box.
        this.textPaint.getTextBounds(text, 0, text.length(), this.textBounds);

        // Half the diagonal of the text bounds.
        double labelRadius = Math.sqrt(
                this.textBounds.width() * (double) this.textBounds.width() / 2 / 2
                        + this.textBounds.height() * (double) this.textBounds.height() / 2 / 2);

        // The label is placed beside the point along the direction (1, 3), clear of the point and a 5dp gap.
        Vector vector = new Vector(center, new Point(center.getX() + 1, center.getY() + 3))
                .withLength(labelRadius + size + DimensionsKt.dpToPx(5));
        // With labelRadius 25, a 10 px point and dpToPx(5) giving 5, the label centre lies 40 px
        // from the point centre.
        Point labelCenter = PointOps.plus(center, vector);

        // Subtracting the bounds centre turns the label centre into a baseline origin. For bounds
        // top -20 and bottom 5, the centre is -7.5, so a labelCenter y of 100 puts the baseline at
        // 107.5 and the box spans 87.5 to 112.5.
        float dX = labelCenter.getX() - this.textBounds.exactCenterX();
        float dY = labelCenter.getY() - this.textBounds.exactCenterY();
        canvas.drawText(text, dX, dY, this.textPaint);
    }

    public final void drawPoint(Canvas canvas, PointElement pointModel) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(pointModel, "pointModel");
        // The halo is drawn before the point so the point covers its middle. An outer radius of 0
        // or less skips it.
        if (pointModel.getProps().getOuterRadius() > 0.0F) {
            float haloSize = DimensionsKt.dpToPx(pointModel.getProps().getOuterRadius());
            float cx = pointModel.getLastScreenPoint().getX();
            float cy = pointModel.getLastScreenPoint().getY();
            Paint paint = this.pointPaint;
            paint.setColor(pointModel.getProps().getOuterFillColor());
            canvas.drawCircle(cx, cy, haloSize, paint);
        }

        float pointSize = DimensionsKt.dpToPx(pointModel.getProps().getRadius());
        float cx = pointModel.getLastScreenPoint().getX();
        float cy = pointModel.getLastScreenPoint().getY();
        Paint paint = this.pointPaint;
        // The fill color comes from states, not props as with the halo; the label is drawn last so
        // it sits on top.
        paint.setColor(pointModel.getStates().getFillColor());
        canvas.drawCircle(cx, cy, pointSize, paint);
        this.drawLabel(canvas, pointModel);
    }

    public PointRenderer() {
        this.pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTypeface(Typeface.DEFAULT);
        this.textPaint.setTextSize(DimensionsKt.spToPx(15));
        this.textBounds = new Rect();
    }
}

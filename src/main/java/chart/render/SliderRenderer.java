/*
 * Draws a SliderElement: a track from the geometry's start to the current point in the element's
 * color, and from the point to the end in a fixed guide color, then an optional ring and the point
 * on top. One Paint is reused, so style, color and width are reset before each shape.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.chart.SliderElement;
import app.chart.plot.DimensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SliderRenderer {
    private final Paint paint;
    private final int guideColor;

    public final void drawSlider(Canvas canvas, SliderElement model) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(model, "model");
        float pointSize = DimensionsKt.dpToPx(model.getProps().getRadius());
        float ringRadius = DimensionsKt.dpToPx(model.getStates().getOuterRadius());
        // Track width follows point size, so a radius that dpToPx maps to 10 px gives a 4 px
        // track. The round caps set in the constructor stay in effect.
        this.paint.setStrokeWidth(pointSize / 2.5F);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(model.getProps().getColor());
        canvas.drawLine(model.getGeometry().getStart().getX(),
                model.getGeometry().getStart().getY(), model.getPoint().getX(),
                model.getPoint().getY(), this.paint);
        this.paint.setColor(this.guideColor);
        canvas.drawLine(model.getPoint().getX(), model.getPoint().getY(),
                model.getGeometry().getEnd().getX(), model.getGeometry().getEnd().getY(),
                this.paint);

        // A ring radius of 0 or less skips the ring. Otherwise a 1dp outline is stroked, then
        // filled over at the same radius with the states' outer color, which covers the outline's
        // inner half.
        if (ringRadius > 0.0F) {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setColor(model.getProps().getColor());
            this.paint.setStrokeWidth(DimensionsKt.dpToPx(1));
            canvas.drawCircle(model.getPoint().getX(), model.getPoint().getY(), ringRadius,
                    this.paint);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(model.getStates().getOuterColor());
            canvas.drawCircle(model.getPoint().getX(), model.getPoint().getY(), ringRadius,
                    this.paint);
        }

        // FILL must be set again here because STROKE is still active if the ring was skipped. The
        // point comes last so it covers both track parts and the ring.
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(model.getProps().getColor());
        canvas.drawCircle(model.getPoint().getX(), model.getPoint().getY(), pointSize,
                this.paint);
    }

    public SliderRenderer() {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.guideColor = Color.parseColor("#B9B9B9");
    }
}

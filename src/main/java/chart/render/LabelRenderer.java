/*
 * Draws a LabelElement's text. It measures the text, gives that size to the element's anchor
 * function to get a position, and draws the text translated and rotated there, reusing one Paint
 * and one bounds Rect.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import app.chart.CoordinateConverter;
import app.chart.LabelElement;
import app.chart.plot.DimensionsKt;
import geometry.Point;
import kotlin.jvm.internal.Intrinsics;

public final class LabelRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds;

    public final void drawLabel(Canvas canvas, LabelElement labelModel, CoordinateConverter converter) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(labelModel, "labelModel");
        Intrinsics.checkNotNullParameter(converter, "converter");
        this.paint.setTextSize(DimensionsKt.spToPx(labelModel.getProps().getTextSize()));
        this.paint.setColor(labelModel.getProps().getColor());
        String text = labelModel.getLabelGetter().invoke();
        this.paint.getTextBounds(text, 0, text.length(), this.bounds);
        // The text's pixel bounds go through the converter's length methods, so the anchor gets
        // width and height in the same units as the point it returns, and convertPoint maps that
        // point back.
        float labelWidth = converter.xLengthToData(this.bounds.width());
        float labelHeight = converter.yLengthToData(this.bounds.height());
        Point point = converter.convertPoint(labelModel.getProps().getAnchor().invoke(labelWidth, labelHeight));
        // save and restore keep the translate and rotate to this label; rotation pivots at the
        // text origin, the left end of the baseline.
        canvas.save();
        canvas.translate(point.getX(), point.getY());
        canvas.rotate(labelModel.getProps().getRotation(), 0.0f, 0.0f);
        canvas.drawText(text, 0, text.length(), 0.0f, 0.0f, this.paint);
        canvas.restore();
    }

    public LabelRenderer() {
        this.paint.setTypeface(Typeface.DEFAULT);
        this.bounds = new Rect();
    }
}

/*
 * Draws an angle element as a filled and outlined sector, then places an optional text label along
 * the angle's bisector. draw runs the sector pass before the label pass, so the label is painted
 * on top of the sector. One Path, two Paints and one Rect are reused and mutated on every call, so
 * calls on one instance must not overlap.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.core.graphics.ColorUtils;

import app.chart.plot.DimensionsKt;
import geometry.Angle;
import geometry.Point;
import geometry.PointOps;
import geometry.Vector;
import kotlin.jvm.internal.Intrinsics;
import app.chart.AngleElement;
import text.StringUtils;

public final class AngleRenderer {

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint;
    private final Path path;
    private final Rect textBounds;

    public AngleRenderer() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT);
        this.labelPaint = paint;
        this.path = new Path();
        this.textBounds = new Rect();
    }

    /**
     * Fills the path with the fill color at the props' opacity, then strokes it in the opaque fill
     * color. Both passes share sectorPaint, so color and style are set again before each drawPath.
     * An opacity of 0.5 gives an alpha of (int) 127.5, which is 127.
     */
    private final void drawSector(Canvas canvas, AngleElement model) {
        PathKt.setPath(this.path, model.getPath());
        Paint fillPaint = this.sectorPaint;
        double opacity = model.getProps().getFillOpacity();
        fillPaint.setColor(ColorUtils.setAlphaComponent(model.getProps().getFillColor(), (int) (opacity * 255.0)));
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(this.path, fillPaint);
        Paint strokePaint = this.sectorPaint;
        strokePaint.setColor(model.getProps().getFillColor());
        strokePaint.setStrokeWidth(DimensionsKt.dpToPx(model.getProps().getStrokeWidth()));
        strokePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(this.path, strokePaint);
    }

    private final void drawLabel(Canvas canvas, AngleElement model) {
        String text = model.getProps().getLabel().invoke();
        boolean nearRightAngle = model.isNearRightAngle();
        // Skips empty labels, and labels at a right angle when the props hide them there.
        if (!StringUtils.isEmpty(text) && (!nearRightAngle || !model.getProps().isOrthoLabelHidden())) {
            Angle screenAngle = model.getScreenAngle();
            // The props' radius, converted to pixels, is the base distance from the vertex before
            // the text's half-diagonal is added.
            float labelOffset = DimensionsKt.dpToPx(model.getProps().getRadius());
            Paint paint = this.labelPaint;
            paint.setTextSize(DimensionsKt.spToPx(model.getProps().getTextSize()));
            paint.setColor(model.getProps().getFillColor());
            this.labelPaint.getTextBounds(text, 0, text.length(), this.textBounds);
            float width = (float) this.textBounds.width();
            float height = (float) this.textBounds.height();
            // Labels near a right angle are pushed a further 20 dp out from the vertex.
            float rightAngleOffset = nearRightAngle ? DimensionsKt.dpNumberToPx(Integer.valueOf(20)) : 0.0f;
            // half the diagonal of the text bounds keeps the label clear of the vertex
            float distance = rightAngleOffset + (float) Math.sqrt((width * width) / ((float) 4) + (height * height) / ((float) 4));
            // Moves from the vertex along the unit bisector by radius plus distance. For example,
            // a 40 px radius and 30×16 text bounds give sqrt(225 + 64) = 17, so the label lands 57
            // px out.
            Point labelCenter = PointOps.plus(screenAngle.getVertex(), new Vector(screenAngle.getVertex(), screenAngle.getBisectorPoint()).normalized().withLength(labelOffset + distance));
            // Subtracting the bounds' exact center from the target point centers the measured text
            // box on labelCenter on both axes.
            canvas.drawText(text, labelCenter.getX() - this.textBounds.exactCenterX(), labelCenter.getY() - this.textBounds.exactCenterY(), this.labelPaint);
        }
    }

    public final void draw(Canvas canvas, AngleElement angleModel) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(angleModel, "angleModel");
        drawSector(canvas, angleModel);
        drawLabel(canvas, angleModel);
    }
}

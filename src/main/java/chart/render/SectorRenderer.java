/*
 * Draws a SectorElement's screen sector as a pie wedge, filled and then outlined with one shared
 * Paint. A square RectF is built around the circle, so centre (100, 100) with radius 50 gives (50,
 * 50, 150, 150), and drawArc takes the start and sweep angles in degrees.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.chart.SectorElement;
import app.chart.plot.DimensionsKt;
import geometry.Point;
import kotlin.jvm.internal.Intrinsics;

public final class SectorRenderer {
    private final Paint paint;
    private final RectF bounds;

    public final void drawSector(Canvas canvas, SectorElement model) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(model, "model");
        Point circleCenter = model.getScreenSector().getCircle().getCenter();
        float radius = model.getScreenSector().getCircle().getRadius();
        this.bounds.set(circleCenter.getX() - radius, circleCenter.getY() - radius,
                circleCenter.getX() + radius, circleCenter.getY() + radius);
        Paint fillPaint = this.paint;
        fillPaint.setColor(model.getProps().getFillColor());
        fillPaint.setStyle(Paint.Style.FILL);
        // useCenter true adds both radii to the centre, so a wedge is filled rather than the
        // chord-bounded region of a bare arc.
        canvas.drawArc(this.bounds, model.getScreenSector().getStartAngle(),
                model.getScreenSector().getSweepAngle(), true, this.paint);
        Paint strokePaint = this.paint;
        // Stroke width matters only for this second drawArc. The outline comes after the fill so
        // it stays visible.
        strokePaint.setStrokeWidth(DimensionsKt.dpToPx(model.getProps().getStrokeWidth()));
        strokePaint.setColor(model.getProps().getStrokeColor());
        strokePaint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(this.bounds, model.getScreenSector().getStartAngle(),
                model.getScreenSector().getSweepAngle(), true, this.paint);
    }

    public SectorRenderer() {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bounds = new RectF();
    }
}

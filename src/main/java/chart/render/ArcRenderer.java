/*
 * Strokes the arc of an arc element. The circle's center and radius become the bounding square
 * that Canvas.drawArc expects, and the start and sweep angles come from the element's path. The
 * paint and the bounds rectangle are reused on every call.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.chart.plot.DimensionsKt;
import geometry.Point;
import kotlin.jvm.internal.Intrinsics;
import app.chart.ArcView;

public final class ArcRenderer {

    private final Paint paint;
    private final RectF bounds;

    public ArcRenderer() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
        this.bounds = new RectF();
    }

    public final void draw(Canvas canvas, ArcView model) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(model, "model");
        Paint p = this.paint;
        p.setStrokeWidth(DimensionsKt.dpToPx(model.getProps().getStrokeWidth()));
        p.setColor(model.getProps().getStrokeColor());
        Point center = model.getPath().getCircle().getCenter();
        float r = model.getPath().getCircle().getRadius();
        // This is a square of side 2r around the center. For example, center (100, 50) with r = 20
        // gives (80, 30, 120, 70).
        this.bounds.set(center.getX() - r, center.getY() - r, center.getX() + r, center.getY() + r);
        // With useCenter set to false, only the curve is drawn, with no wedge edges to the center.
        canvas.drawArc(this.bounds, model.getPath().getStartAngle(), model.getPath().getSweepAngle(), false, this.paint);
    }
}

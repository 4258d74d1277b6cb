/*
 * Strokes a RayView's path with one reused Paint and Path. Each call sets color, width, STROKE
 * style and the optional dash effect from the model's props, then copies the model's path into the
 * shared Path through PathKt.setPath. The dash effect from PathDashEffectHolder is created on the
 * first dashed draw and kept.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.RayView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DashedPathRenderer {
    private final Lazy dashEffect$delegate;
    private Paint paint;
    private Path path;

    private final DashPathEffect getDashEffect() {
        return (DashPathEffect) this.dashEffect$delegate.getValue();
    }

    public final void drawDashedPath(Canvas canvas, RayView model) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(model, "model");
        Paint paint = this.paint;
        paint.setColor(model.getProps().getColor());
        paint.setStrokeWidth(
                app.chart.plot.DimensionsKt.dpToPx(model.getProps().getSize()));
        paint.setStyle(Paint.Style.STROKE);
        // Resetting to null for solid rays keeps an earlier dashed ray's pattern off the shared
        // paint.
        paint.setPathEffect(model.getProps().isDashed()
                ? getDashEffect()
                : null);
        canvas.drawPath(PathKt.setPath(this.path, model.getPath()), this.paint);
    }

    public DashedPathRenderer() {
        this.dashEffect$delegate = LazyKt.lazy(PathDashEffectHolder.INSTANCE);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }
}

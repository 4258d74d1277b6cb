/*
 * Strokes a ShapeElement's path onto a canvas, reusing one anti-aliased Paint and one Path across
 * calls. Each drawLine call resets color, stroke width, style and path effect from the element's
 * props, then refills the shared Path through PathKt.setPath and draws it. The dash effect comes
 * from LineDashEffectHolder, built on the first dashed draw and then reused.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.ShapeElement;
import app.chart.plot.DimensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DashedLineRenderer {
    private final Paint paint;
    private final Path path;
    private final Lazy dashEffect$delegate;

    private final DashPathEffect getDashEffect() {
        return (DashPathEffect) this.dashEffect$delegate.getValue();
    }

    public final void drawLine(Canvas canvas, ShapeElement lineModel) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(lineModel, "lineModel");
        Paint paint = this.paint;
        paint.setColor(lineModel.getProps().getColor());
        paint.setStrokeWidth(DimensionsKt.dpToPx(lineModel.getProps().getSize()));
        paint.setStyle(Paint.Style.STROKE);
        // Solid lines set the effect to null because the paint is shared, so dashes from an
        // earlier line would otherwise carry over to this one.
        paint.setPathEffect(lineModel.getProps().isDashed()
                ? getDashEffect()
                : null);
        canvas.drawPath(PathKt.setPath(this.path, lineModel.getPath()), this.paint);
    }

    public DashedLineRenderer() {
        this.dashEffect$delegate = LazyKt.lazy(LineDashEffectHolder.INSTANCE);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }
}

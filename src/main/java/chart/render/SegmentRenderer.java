/*
 * Strokes a SegmentElement's geometry with one reused Path and Paint. STROKE style and round caps
 * are set once in the constructor and never changed, so each call sets only color, width and dash
 * effect, then refills the Path from the geometry. The dash effect is built on the first dashed
 * segment and reused.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.SegmentElement;
import app.chart.plot.DimensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentRenderer {
    private final Lazy dashEffect$delegate;
    private final Path path;
    private final Paint paint;

    private final DashPathEffect getDashEffect() {
        return (DashPathEffect) this.dashEffect$delegate.getValue();
    }

    public final void drawSegment(Canvas canvas, SegmentElement segmentModel) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(segmentModel, "segmentModel");
        Paint paint = this.paint;
        paint.setColor(segmentModel.getProps().getColor());
        paint.setStrokeWidth(DimensionsKt.dpToPx(segmentModel.getProps().getSize()));
        // Solid segments set the effect to null so a dash left from an earlier call does not
        // apply.
        paint.setPathEffect(segmentModel.getProps().isDashed()
                ? getDashEffect()
                : null);
        canvas.drawPath(PathKt.setPath(this.path, segmentModel.getGeometry()), this.paint);
    }

    public SegmentRenderer() {
        this.dashEffect$delegate = LazyKt.lazy(SegmentDashEffectHolder.INSTANCE);
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }
}

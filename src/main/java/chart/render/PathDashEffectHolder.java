/*
 * Supplies DashedPathRenderer's lazy dash effect: alternating dash dpToPx(10) and gap dpToPx(8)
 * with phase 0, so the pattern starts on a dash. Each invoke returns a new effect.
 */
package chart.render;

import android.graphics.DashPathEffect;

import app.chart.plot.DimensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PathDashEffectHolder extends Lambda<DashPathEffect> implements Function0<DashPathEffect> {

    public static final PathDashEffectHolder INSTANCE = new PathDashEffectHolder();
    PathDashEffectHolder() {
        super(0);
    }

    @Override
    public final DashPathEffect invoke() {
        return new DashPathEffect(new float[] {DimensionsKt.dpToPx(10.0F),
                DimensionsKt.dpToPx(8.0F)}, 0.0F);
    }
}

/*
 * Supplies DashedLineRenderer's lazy dash effect: dash and gap lengths of dpToPx(10) and
 * dpToPx(8), phase 0, so every line starts on a dash. Each invoke builds a new effect.
 */
package chart.render;

import android.graphics.DashPathEffect;

import app.chart.plot.DimensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LineDashEffectHolder extends Lambda<DashPathEffect> implements Function0<DashPathEffect> {

    public static final LineDashEffectHolder INSTANCE = new LineDashEffectHolder();
    LineDashEffectHolder() {
        super(0);
    }

    @Override
    public final DashPathEffect invoke() {
        return new DashPathEffect(new float[] { DimensionsKt.dpToPx(10.0F),
                DimensionsKt.dpToPx(8.0F) }, 0.0F);
    }
}

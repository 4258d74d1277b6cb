package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory that creates the dashed line renderer used for shape elements, for lazy
 * initialisation.
 */
final class CandleFactory extends Lambda<DashedLineRenderer> implements Function0<DashedLineRenderer> {

    public static final CandleFactory instance = new CandleFactory();

    CandleFactory() {
        super(0);
    }

    @Override
    public final DashedLineRenderer invoke() {
        return new DashedLineRenderer();
    }
}

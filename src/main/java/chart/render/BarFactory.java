package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory that creates the label renderer used for bar elements, for lazy
 * initialisation.
 */
final class BarFactory extends Lambda<LabelRenderer> implements Function0<LabelRenderer> {

    public static final BarFactory instance = new BarFactory();

    BarFactory() {
        super(0);
    }

    @Override
    public final LabelRenderer invoke() {
        return new LabelRenderer();
    }
}

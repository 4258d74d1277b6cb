package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory that creates the label renderer used for label elements, for lazy
 * initialisation.
 */
final class LabelFactory extends Lambda<LabelRenderer> implements Function0<LabelRenderer> {

    public static final LabelFactory instance = new LabelFactory();

    LabelFactory() {
        super(0);
    }

    @Override
    public final LabelRenderer invoke() {
        return new LabelRenderer();
    }
}

package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory that creates the second arc renderer used for sectors, for lazy
 * initialisation.
 */
final class TickFactory extends Lambda<ArcRenderer2> implements Function0<ArcRenderer2> {

    public static final TickFactory instance = new TickFactory();

    TickFactory() {
        super(0);
    }

    @Override
    public final ArcRenderer2 invoke() {
        return new ArcRenderer2();
    }
}
